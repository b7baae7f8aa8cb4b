package com.media.blued_app.ui.common

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Turns each raw response emitted upstream into one list of media items.
 */
class MediaItemCollector<T>(private val result: FlowCollector<List<MediaItem>>) : FlowCollector<T> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: T) {
        // Every emitted value must be a ResponseBody, or this cast throws.
        val response = value as ResponseBody
        val gson = Configs.gson
        val convert = AesResponseBodyConverter(
            gson.getAdapter(TypeToken.get(typeOf<MutableList<MediaItem>>().javaType)),
            typeOf<MutableList<MediaItem>>().javaType
        )
        val mediaItems = convert.convert(response) as MutableList<MediaItem>
        result.emit(mediaItems)
    }

}
