package com.media.blued_app.ui.common

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Decrypts each response body into a list of media items and passes it downstream.
class MediaItemCollector<T>(private val collector: FlowCollector<List<MediaItem>>) :
    FlowCollector<T> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: T) {
        // Every upstream value must be a ResponseBody; any other type throws before anything is
        // emitted.
        val body = value as ResponseBody
        val gson: Gson = Configs.gson
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(typeOf<MutableList<MediaItem>>().javaType)) as TypeAdapter<MutableList<MediaItem>>
        val converter = AesResponseBodyConverter<MutableList<MediaItem>>(
            adapter,
            typeOf<MutableList<MediaItem>>().javaType
        )
        // A null conversion result throws here instead of being emitted.
        val data = converter.convert(body) as MutableList<MediaItem>
        collector.emit(data)
    }
}
