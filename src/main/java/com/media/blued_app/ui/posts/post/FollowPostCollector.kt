/*
 * Adapts a flow of raw response bodies to a collector of FollowPost. A flow builder collects a
 * request's body flow through it, and each decoded post is re-emitted in the same order.
 */
package com.media.blued_app.ui.posts.post

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.FollowPost
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Decodes each encrypted response body into a FollowPost and passes it on.
@OptIn(ExperimentalStdlibApi::class)
class FollowPostCollector(private val collector: FlowCollector<FollowPost>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for anything other than a ResponseBody, null
        // included, and that exception ends the collecting flow.
        val body = value as ResponseBody
        val gson = Configs.gson
        val adapter = gson.getAdapter(TypeToken.get(typeOf<FollowPost>().javaType))
        val post = AesResponseBodyConverter(adapter, typeOf<FollowPost>().javaType)
            .convert(body) as FollowPost
        collector.emit(post)
    }
}
