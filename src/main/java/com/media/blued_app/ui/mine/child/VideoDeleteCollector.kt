/*
 * Decodes the response of the delete request for the wrapped collector. Each value is cast to
 * ResponseBody and then converted by AesResponseBodyConverter with a Gson adapter for Any.
 */
package com.media.blued_app.ui.mine.child

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody

class VideoDeleteCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {

    // Decrypts the response body of the delete request
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any) {
        // A value that is not a ResponseBody throws ClassCastException here.
        val body = value as ResponseBody
        // With Any as the target type, Gson yields maps, lists, strings, numbers or booleans,
        // depending on the JSON.
        val entity = AesResponseBodyConverter<Any>(
            Configs.gson.getAdapter(TypeToken.get(typeOf<Any>().javaType)) as TypeAdapter<Any>,
            typeOf<Any>().javaType
        ).convert(body) as Any
        collector.emit(entity)
    }
}
