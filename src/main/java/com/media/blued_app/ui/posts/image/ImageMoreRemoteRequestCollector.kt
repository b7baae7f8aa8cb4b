package com.media.blued_app.ui.posts.image

import com.google.android.gms.common.a
import com.media.blued_app.entity.PostItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Decrypts each response body into a list of posts and passes it downstream.
 */
class ImageMoreRemoteRequestCollector(private val collector: FlowCollector<List<PostItem>>) :
    FlowCollector<ResponseBody> {
    /**
     * The whole body becomes one list of PostItem, emitted once. If conversion throws, or yields
     * another type so the cast fails, nothing reaches the downstream collector.
     */
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        val result: List<PostItem> =
            AesResponseBodyConverter<MutableList<PostItem>>(
                a.c(
                    a.k(
                        PostItem::class.java, KTypeProjection.c
                    ),
                    gson
                ),
                a.j(PostItem::class.java)
            )
                .convert(value) as MutableList<PostItem>
        collector.emit(result)
    }
}
