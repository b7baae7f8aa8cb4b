package com.media.blued_app.ui.common

import com.google.android.gms.common.a
import com.google.gson.Gson
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Decrypts each response body into a list of media items and passes it downstream.
class MediaItemCollector<T>(private val collector: FlowCollector<List<MediaItem>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every upstream value must be a ResponseBody; any other type throws before anything is
        // emitted.
        val body = value as ResponseBody
        val gson: Gson = Configs.gson
        val adapter = a.c(a.k(MediaItem::class.java, KTypeProjection.c), gson)
        val converter = AesResponseBodyConverter<MutableList<MediaItem>>(
            adapter,
            a.j(MediaItem::class.java)
        )
        // A null conversion result throws here instead of being emitted.
        val data = converter.convert(body) as MutableList<MediaItem>
        collector.emit(data)
    }
}
