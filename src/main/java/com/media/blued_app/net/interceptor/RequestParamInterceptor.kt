/*
 * Swaps a ParamBody for the encryption of its JSON, sent as an octet stream with the same method.
 * It reads the header HeaderInterceptor sets, so that interceptor has to run before it in the
 * chain.
 */
package com.media.blued_app.net.interceptor

import com.media.blued_app.net.body.ParamBody
import com.media.common.base.util.AesSecurity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** Encrypts a [ParamBody] with the API key when the request says `encrypt: 1`; other bodies pass as they are. */
class RequestParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        // Any other body, a missing header or an encrypt value of 0 sends the request unchanged.
        if (body !is ParamBody || request.header("encrypt") != "1") return chain.proceed(request)
        val encrypted = AesSecurity.encrypt(AesSecurity.apiKey, body.json.toByteArray(Charsets.UTF_8))
        return chain.proceed(
            request.newBuilder()
                .method(request.method, encrypted.toRequestBody("application/octet-stream".toMediaType()))
                .build()
        )
    }
}
