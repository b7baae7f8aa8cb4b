/*
 * Turns a stream of raw response bodies into a stream of fan lists. Each body is converted by an
 * AesResponseBodyConverter built from the shared Gson adapter for MutableList<FansItem>, and the
 * converted list is emitted to the wrapped collector within the same call.
 */
package com.media.blued_app.ui.posts.post

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.FansItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Decrypts each response body into a list of fans and passes it downstream.
 */
class FansRemoteRequestCollector(private val collector: FlowCollector<List<FansItem>>) :
    FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        @Suppress("UNCHECKED_CAST")
        val result: List<FansItem> =
            AesResponseBodyConverter<MutableList<FansItem>>(
                gson.getAdapter(TypeToken.get(typeOf<MutableList<FansItem>>().javaType)) as TypeAdapter<MutableList<FansItem>>,
                typeOf<MutableList<FansItem>>().javaType
            )
                .convert(value) as MutableList<FansItem>
        collector.emit(result)
    }
}
