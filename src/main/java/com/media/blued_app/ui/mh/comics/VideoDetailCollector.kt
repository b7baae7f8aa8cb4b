/*
 * Adapts a ResponseBody flow into a VideoDetail flow. Each encrypted body is decrypted and parsed
 * through the shared Gson instance, then passed to the wrapped collector.
 */
package com.media.blued_app.ui.mh.comics

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Decrypts and parses each response body before passing it on
class VideoDetailCollector(private val collector: FlowCollector<VideoDetail>) :
    FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        // The adapter and converter are rebuilt for every body. Nothing is cached between emits.
        val adapter = gson.getAdapter(TypeToken.get(typeOf<VideoDetail>().javaType))
        val converter =
            AesResponseBodyConverter(adapter, typeOf<VideoDetail>().javaType)
        val detail = converter.convert(value)
        // The cast throws if the converter returns anything other than a VideoDetail.
        collector.emit(detail as VideoDetail)
    }
}
