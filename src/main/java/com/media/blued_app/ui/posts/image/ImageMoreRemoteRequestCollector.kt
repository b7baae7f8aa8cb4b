/*
 * Turns a stream of raw response bodies into a stream of post lists. Each body is converted by an
 * AesResponseBodyConverter built from the shared Gson adapter for MutableList<PostItem>, and the
 * result goes to the wrapped collector in the same emit call.
 */
package com.media.blued_app.ui.posts.image

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.PostItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Decrypts each response body into a list of posts and passes it downstream.
 */
class ImageMoreRemoteRequestCollector(private val collector: FlowCollector<List<PostItem>>) :
    FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        @Suppress("UNCHECKED_CAST")
        val result: List<PostItem> =
            AesResponseBodyConverter<MutableList<PostItem>>(
                gson.getAdapter(TypeToken.get(typeOf<MutableList<PostItem>>().javaType)) as TypeAdapter<MutableList<PostItem>>,
                typeOf<MutableList<PostItem>>().javaType
            )
                .convert(value) as MutableList<PostItem>
        collector.emit(result)
    }
}
