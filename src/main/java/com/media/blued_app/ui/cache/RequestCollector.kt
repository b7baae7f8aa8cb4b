/*
 * Turns each raw ResponseBody from the download-list request into a list of MediaItem. It uses
 * AesResponseBodyConverter with Gson's adapter for that generic type and emits the list to the
 * wrapped collector, which CacheListFragment builds each page from.
 */
package com.media.blued_app.ui.cache

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class RequestCollector(private val collector: FlowCollector<List<MediaItem>>) :
    FlowCollector<Any?> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any?) {
        // typeOf keeps the List element type, so Gson gets an adapter for List of MediaItem rather
        // than a raw list. The result must cast to MutableList.
        collector.emit(
            AesResponseBodyConverter<List<MediaItem>>(

                Configs.gson.getAdapter(TypeToken.get(typeOf<List<MediaItem>>().javaType)) as TypeAdapter<List<MediaItem>>,
                typeOf<List<MediaItem>>().javaType
            ).convert(
                value as ResponseBody
            ) as MutableList<MediaItem>)
    }
}
