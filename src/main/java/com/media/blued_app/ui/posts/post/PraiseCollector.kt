/*
 * Decodes each ResponseBody into a ResultBean for the wrapped collector, whose status
 * PostCommentFragment reads after a post like. For every body it gets Gson's ResultBean adapter,
 * converts through AesResponseBodyConverter and casts, so a null result throws instead of being
 * emitted.
 */
package com.media.blued_app.ui.posts.post

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody

class PraiseCollector(private val collector: FlowCollector<ResultBean>) :
    FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        @Suppress("UNCHECKED_CAST")
        val adapter = Configs.gson.getAdapter(TypeToken.get(typeOf<ResultBean>().javaType)) as TypeAdapter<ResultBean>
        collector.emit(
            AesResponseBodyConverter(
                adapter, typeOf<ResultBean>().javaType
            ).convert(value) as ResultBean
        )
    }
}
