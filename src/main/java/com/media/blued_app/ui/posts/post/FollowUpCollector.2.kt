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

/**
 * Decodes each response body into a ResultBean using AesResponseBodyConverter and a TypeAdapter
 * from Configs.gson, then forwards it. A new adapter and converter are built for every body.
 */
class FollowUpCollector(private val c: FlowCollector<ResultBean>) :
    FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        @Suppress("UNCHECKED_CAST")
        val adapter = Configs.gson.getAdapter(TypeToken.get(typeOf<ResultBean>().javaType)) as TypeAdapter<ResultBean>
        // A null or non-ResultBean conversion result makes this cast throw, so null is never
        // emitted.
        c.emit(
            AesResponseBodyConverter(
                adapter, typeOf<ResultBean>().javaType
            ).convert(value) as ResultBean
        )
    }
}
