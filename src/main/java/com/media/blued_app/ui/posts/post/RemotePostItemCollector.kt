/*
 * Lets remoteRequest bridge a request's body flow to a collector of post lists. Each response body
 * becomes exactly one List<PostItem> emission.
 */
package com.media.blued_app.ui.posts.post

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.PostItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Decodes each encrypted response body into a list of posts and passes it on.
@OptIn(ExperimentalStdlibApi::class)
class RemotePostItemCollector(private val collector: FlowCollector<List<PostItem>>) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val body = value as ResponseBody
        val gson = Configs.gson
        // The adapter and converter are both built for MutableList<PostItem>, so Gson reads the
        // body as a list. The unchecked cast below relies on that.
        val adapter = gson.getAdapter(TypeToken.get(typeOf<MutableList<PostItem>>().javaType))
        val list = AesResponseBodyConverter(adapter, typeOf<MutableList<PostItem>>().javaType)
            .convert(body) as MutableList<PostItem>
        collector.emit(list)
    }
}
