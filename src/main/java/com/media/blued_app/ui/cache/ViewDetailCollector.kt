/*
 * Decodes the movie detail response. Each ResponseBody is decrypted and parsed into a VideoDetail
 * by AesResponseBodyConverter and passed to the wrapped collector. The retry for a failed download
 * reads its fresh play link from that collector.
 */
package com.media.blued_app.ui.cache

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

class ViewDetailCollector(private val collector: FlowCollector<VideoDetail>) :
    FlowCollector<Any?> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any?) {
        // A value that is not a ResponseBody, or a null parse result, fails the casts here and
        // throws.
        collector.emit(
            AesResponseBodyConverter<VideoDetail>(
                Configs.gson.getAdapter(TypeToken.get(typeOf<VideoDetail>().javaType)) as TypeAdapter<VideoDetail>,
                typeOf<VideoDetail>().javaType
            ).convert(
                value as ResponseBody
            ) as VideoDetail)

    }
}
