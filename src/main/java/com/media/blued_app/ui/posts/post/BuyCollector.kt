/*
 * Adapts a flow of raw ResponseBody values into a flow of Any. For each body it looks up a Gson
 * adapter for Any, runs AesResponseBodyConverter with that adapter, and emits the converted value
 * to the wrapped collector.
 */
package com.media.blued_app.ui.posts.post

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody

class BuyCollector(private val collector: FlowCollector<Any>) :
    FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        @Suppress("UNCHECKED_CAST")
        val adapter = Configs.gson.getAdapter(TypeToken.get(typeOf<Any>().javaType)) as TypeAdapter<Any>
        collector.emit(
            AesResponseBodyConverter(
                adapter, typeOf<Any>().javaType
            ).convert(value) as Any
        )
    }
}
