/*
 * Replaces Coil's global image loader with one whose OkHttp client adds a referer header, with
 * crossfade on.
 */
package com.media.common.base.util

import android.app.Application
import coil.Coil
import coil.ImageLoader
import okhttp3.OkHttpClient

object CoilUtil {

    /** Makes the app's default Coil loader one that sends [cdnHeader] as the "referer" of every image request. */
    fun initCoil(application: Application, cdnHeader: String) {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // A blank cdnHeader leaves requests as they are; otherwise header replaces any referer
            // already set.
            chain.proceed(if (cdnHeader.isBlank()) request else request.newBuilder().header("referer", cdnHeader).build())
        }.build()
        Coil.setImageLoader(ImageLoader.Builder(application).okHttpClient(client).crossfade(true).build())
    }
}
