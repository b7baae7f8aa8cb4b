package com.media.blued_app.ui.posts.post

import com.google.android.gms.common.a
import com.media.blued_app.entity.FansItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Decrypts each response body into a list of fans and passes it downstream.
 */
class FansRemoteRequestCollector(private val collector: FlowCollector<List<FansItem>>) :
    FlowCollector<ResponseBody> {
    /**
     * The whole body becomes one list of FansItem, emitted once. If conversion throws or the cast
     * fails, nothing is emitted downstream.
     */
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        val result: List<FansItem> =
            AesResponseBodyConverter<MutableList<FansItem>>(
                a.c(a.k(FansItem::class.java, KTypeProjection.c), gson),
                a.j(FansItem::class.java)
            )
                .convert(value) as MutableList<FansItem>
        collector.emit(result)
    }
}
