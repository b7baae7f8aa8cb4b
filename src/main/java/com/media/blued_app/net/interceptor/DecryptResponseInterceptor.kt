/*
 * Replaces the body of every successful response with its decryption, labelled as UTF-8 JSON, so
 * the converters further on parse plain text.
 */
package com.media.blued_app.net.interceptor

import com.media.common.base.util.AesSecurity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/** The server answers with its JSON envelope encrypted by the API key: the body the app reads is the plain JSON. */
class DecryptResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        // Error responses and responses without a body go on with their body exactly as received.
        if (!response.isSuccessful) return response
        // bytes() reads and closes the original body, which is why the response has to be rebuilt
        // around a new one.
        val plain = AesSecurity.decrypt(AesSecurity.apiKey, body.bytes())
        return response.newBuilder()
            .body(plain.toResponseBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }
}
