/*
 * Encrypts and decrypts byte arrays with a text key. encrypt returns the 16-byte IV followed by
 * the cipher text, and decrypt expects exactly that layout and splits it apart again.
 */
package com.media.common.base.util

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256-CBC with PKCS#5 padding. The key is the SHA-256 of the key text; the random IV leads the cipher text.
 */
object AesSecurity {

    /** The key of the API's messages: the system property `app.aes.key`, shared with the server. */
    @JvmStatic
    val apiKey: String
        get() = System.getProperty("app.aes.key", "blued-local-key")

    /**
     * A new Cipher on every call, so no cipher state is shared between calls.
     */
    private fun cipher(mode: Int, key: String, iv: ByteArray) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        init(mode, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
    }

    @JvmStatic
    fun encrypt(key: String, bytes: ByteArray): ByteArray {
        // A fresh IV each time gives different output for the same input; 20 bytes encrypt to 16 +
        // 32 = 48.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        return iv + cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(bytes)
    }

    @JvmStatic
    fun decrypt(key: String, bytes: ByteArray?): ByteArray {
        requireNotNull(bytes) { "nothing to decrypt" }
        // Input shorter than 16 bytes throws from copyOfRange.
        return cipher(Cipher.DECRYPT_MODE, key, bytes.copyOfRange(0, 16)).doFinal(bytes, 16, bytes.size - 16)
    }
}
