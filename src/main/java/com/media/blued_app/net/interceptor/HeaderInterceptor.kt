/*
 * Rebuilds each request with two headers, replacing any earlier values: the current token (empty
 * when no one is signed in) and the encrypt flag this instance was built with.
 */
package com.media.blued_app.net.interceptor

import com.media.blued_app.GlobalData
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's token, and whether the request's parameters are encrypted (1, the API) or
 * not (0, the upload server's chunks).
 */
class HeaderInterceptor(private val encrypt: Int = 1) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("token", GlobalData.token?.token ?: "")
            .header("encrypt", encrypt.toString())
            .build()
        return chain.proceed(request)
    }
}
