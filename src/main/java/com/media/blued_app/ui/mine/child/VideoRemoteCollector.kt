/*
 * Turns an untyped request flow into a MediaItem list flow. Each value is cast to an OkHttp
 * ResponseBody, then decrypted and parsed by AesResponseBodyConverter using the shared Gson
 * instance. The parsed list is handed to the wrapped collector.
 */
package com.media.blued_app.ui.mine.child

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody

class VideoRemoteCollector(private val collector: FlowCollector<List<MediaItem>>) :
    FlowCollector<Any> {

    // Decrypts the response body and parses it into a video list
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any) {
        // A value that is not a ResponseBody throws ClassCastException, and the collection fails.
        val body = value as ResponseBody
        // javaType carries the MediaItem element type, so Gson builds MediaItem objects.
        val list = AesResponseBodyConverter<MutableList<MediaItem>>(
            Configs.gson.getAdapter(
                TypeToken.get(typeOf<MutableList<MediaItem>>().javaType)
            ) as TypeAdapter<MutableList<MediaItem>>, typeOf<MutableList<MediaItem>>().javaType
        ).convert(body) as MutableList<MediaItem>
        // Suspends until the downstream collector has handled the list.
        collector.emit(list)
    }
}
