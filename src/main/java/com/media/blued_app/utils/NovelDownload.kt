/*
 * Fetches an encrypted document over HTTP, decrypts it with AesSecurity and emits it as one UTF-8
 * string. The Flow is cold, so the blocking request runs only when it is collected.
 */
package com.media.blued_app.utils

import com.media.blued_app.GlobalData
import com.media.common.base.util.AesSecurity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class NovelDownload {

    val userAgent: String =
        "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.93 Mobile Safari/537.36"

    val client = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(3000, TimeUnit.MILLISECONDS)
        .writeTimeout(3000, TimeUnit.MILLISECONDS)
        .build()


    fun convertNovel(url: String): Flow<String> = flow {
        var response: Response? = null
        // With no system info, the referer header is sent as an empty string.
        val cdnHeader = GlobalData.systemInfo?.cdnHeader ?: ""

        val request: Request = Request.Builder()
            .url(url)
            .addHeader("User-Agent", userAgent)
            .addHeader("referer", cdnHeader)
            .build()
        // Tries the call up to four times and stops at the first attempt that returns any
        // response, even one with an error status; only thrown exceptions lead to another try.
        for (index in 0..3) {
            try {
                response = client.newCall(request).execute()
                break
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // An error status, or four attempts that all threw, ends in one emitted empty string.
        if (response != null && response.isSuccessful) {
            val bytes = response.body?.bytes()
            val decryptBytes = AesSecurity.decrypt(AesSecurity.apiKey, bytes)
            val html = String(decryptBytes, Charsets.UTF_8)
            emit(html)
        } else {
            response?.close()
            emit("")
        }
    }
}
