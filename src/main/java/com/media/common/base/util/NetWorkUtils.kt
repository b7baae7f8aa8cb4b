/*
 * Builds an OkHttp client with one timeout in seconds for connecting, reading and writing, and a
 * Retrofit over it with one call adapter and one converter. Both interceptor lists go in as
 * application interceptors, so responses travel back through them in reverse order. A timeout of 0
 * means none.
 */
package com.media.common.base.util

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetWorkUtils {

    /** Request interceptors run first, then the response interceptors, each in list order. */
    fun createClient(
        timeout: Long,
        interceptors: List<Interceptor>,
        responseInterceptors: List<Interceptor>
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(timeout, TimeUnit.SECONDS)
        .readTimeout(timeout, TimeUnit.SECONDS)
        .writeTimeout(timeout, TimeUnit.SECONDS)
        .apply { (interceptors + responseInterceptors).forEach { addInterceptor(it) } }
        .build()

    /**
     * Retrofit requires baseUrl to end in "/" and throws IllegalArgumentException otherwise.
     */
    fun createRetrofit(
        baseUrl: String,
        callAdapterFactory: CallAdapter.Factory,
        converterFactory: Converter.Factory,
        client: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(converterFactory)
        .build()
}
