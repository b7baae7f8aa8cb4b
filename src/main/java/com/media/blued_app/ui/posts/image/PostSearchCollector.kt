/*
 * Adapts a flow of raw HTTP bodies into a flow of post lists. Each body is decoded with the shared
 * Gson instance and AesResponseBodyConverter, and the result is passed downstream.
 */
package com.media.blued_app.ui.posts.image

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.PostItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class PostSearchCollector<T>(private val collector: FlowCollector<List<PostItem>>) : FlowCollector<T> {

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Any value that is not a ResponseBody fails here with a ClassCastException.
        val body = value as ResponseBody
        val gson: Gson = Configs.gson
        val typeAdapter = gson.getAdapter(TypeToken.get(typeOf<MutableList<PostItem>>().javaType))
        val responseBodyConverter = AesResponseBodyConverter(typeAdapter, typeOf<MutableList<PostItem>>().javaType)
        collector.emit(responseBodyConverter.convert(body) as MutableList<PostItem>)
    }
}
