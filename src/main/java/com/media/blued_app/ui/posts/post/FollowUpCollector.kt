/*
 * Turns a stream of raw response bodies into a stream of ResultBean values. Each body is converted
 * with an AesResponseBodyConverter and emitted to the wrapped collector. FansListFragment uses it
 * to read the outcome of a follow request.
 */
package com.media.blued_app.ui.posts.post

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Decrypts each response body into a [ResultBean] and passes it downstream.
 */
class FollowUpCollector(private val collector: FlowCollector<ResultBean>) :
    FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        @Suppress("UNCHECKED_CAST")
        val result: ResultBean =
            AesResponseBodyConverter<ResultBean>(
                gson.getAdapter(TypeToken.get(typeOf<ResultBean>().javaType)) as TypeAdapter<ResultBean>,
                typeOf<ResultBean>().javaType
            )
                .convert(value) as ResultBean
        // Emitting inside this emit keeps conversion and delivery in the collecting coroutine, so
        // an exception thrown during conversion reaches the flow's collector.
        collector.emit(result)
    }
}
