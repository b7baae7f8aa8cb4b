/*
 * Turns each ResponseBody into a MutableList<Comment> for the wrapped collector. On every emit it
 * fetches the Gson adapter for that list type and hands it, with the body, to
 * AesResponseBodyConverter. The result is then cast, so a null or differently typed result fails
 * the cast instead of reaching downstream.
 */
package com.media.blued_app.ui.posts.post

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.Comment
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody

class CommentListCollector(private val collector: FlowCollector<MutableList<Comment>>) :
    FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        @Suppress("UNCHECKED_CAST")
        val adapter = Configs.gson.getAdapter(TypeToken.get(typeOf<MutableList<Comment>>().javaType)) as TypeAdapter<MutableList<Comment>>
        collector.emit(
            AesResponseBodyConverter(
                adapter,
                typeOf<MutableList<Comment>>().javaType
            ).convert(value) as MutableList<Comment>
        )
    }
}
