package com.media.blued_app.ui.cache

import com.google.android.gms.common.a
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.KTypeProjection

/**
 * Each emitted value must be a ResponseBody, or the cast throws. It is converted by
 * AesResponseBodyConverter into a list of MediaItem, and the result is cast to MutableList.
 */
class RequestCollector(private val collector: FlowCollector<List<MediaItem>>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(
            AesResponseBodyConverter<List<MediaItem>>(

                a.c(
                    a.k(
                        MediaItem::class.java,
                        KTypeProjection.Companion
                    ),
                    Configs.gson
                ),
                a.j(MediaItem::class.java)
            ).convert(
                value as ResponseBody
            ) as MutableList<MediaItem>)
    }
}
