/*
 * Wraps a collector so that each raw response body it receives is decrypted and parsed by
 * AesResponseBodyConverter, then forwarded as a plain Gson value.
 */
package com.media.blued_app.ui.mine.child

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody

class PostFlowCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any?) {
        // Anything but a ResponseBody, null included, makes this cast throw.
        val body = value as ResponseBody
        // With Any as the target, Gson's adapter builds maps, lists, strings, doubles and
        // booleans.
        val type = typeOf<Any>()
        val gson: Gson = Configs.gson
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type.javaType)) as TypeAdapter<Any>
        val data = AesResponseBodyConverter<Any>(adapter, type.javaType).convert(body) as Any
        collector.emit(data)
    }
}
