package com.media.blued_app.ui.posts.image

import com.google.android.gms.common.a
import com.google.gson.Gson
import com.media.blued_app.entity.PostItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KTypeProjection
import okhttp3.ResponseBody

class PostSearchCollector<T>(private val collector: FlowCollector<List<PostItem>>) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Every emitted value must be a ResponseBody, or the cast throws. The converter decodes
        // the body with the shared Gson into a PostItem list.
        val body = value as ResponseBody
        val gson: Gson = Configs.gson
        val typeAdapter = a.c(a.k(PostItem::class.java, KTypeProjection.Companion), gson)
        val responseBodyConverter = AesResponseBodyConverter(typeAdapter, a.j(PostItem::class.java))
        collector.emit(responseBodyConverter.convert(body) as MutableList<PostItem>)
    }
}
