/*
 * Decodes each ResponseBody into a PostItem and forwards it to the wrapped collector;
 * PostCommentFragment uses it to reload a post after purchase. The Gson adapter for PostItem is
 * looked up on every emit and passed, with the body, to AesResponseBodyConverter.
 */
package com.media.blued_app.ui.posts.post

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.PostItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody

class PostDetailCollector(
    private val collector: FlowCollector<PostItem>
) :
    FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        @Suppress("UNCHECKED_CAST")
        val adapter = Configs.gson.getAdapter(TypeToken.get(typeOf<PostItem>().javaType)) as TypeAdapter<PostItem>
        collector.emit(
            AesResponseBodyConverter(
                adapter, typeOf<PostItem>().javaType
            ).convert(value) as PostItem
        )
    }
}
