/*
 * Turns each raw response emitted by a request flow into a MediaItem list and forwards it to the
 * wrapped downstream collector.
 */
package com.media.blued_app.ui.common

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * 自定义收集器，用于把API响应转换为MediaItem列表
 */
class MediaItemCollector<T>(
    private val collector: FlowCollector<List<MediaItem>>
) : FlowCollector<T> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: T) {
        // Every emitted value must be a ResponseBody, and anything else throws ClassCastException.
        val body = value as ResponseBody
        // A new converter is built on every emission. It pairs the Gson adapter for
        // MutableList<MediaItem> with that same type, so the body is decoded as that list.
        @Suppress("UNCHECKED_CAST")
        val converter = AesResponseBodyConverter<MutableList<MediaItem>>(
            Configs.gson.getAdapter(TypeToken.get(typeOf<MutableList<MediaItem>>().javaType)) as TypeAdapter<MutableList<MediaItem>>,
            typeOf<MutableList<MediaItem>>().javaType
        )
        val result = converter.convert(body) as MutableList<MediaItem>
        collector.emit(result)
    }
}
