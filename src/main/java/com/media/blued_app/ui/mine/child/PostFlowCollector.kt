package com.media.blued_app.ui.mine.child

import com.google.android.gms.common.a
import com.google.gson.Gson
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody

/**
 * Wraps a downstream collector and forwards each raw body to it after conversion.
 */
class PostFlowCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any?> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if the upstream emits anything other than a ResponseBody.
        val json = value as ResponseBody
        val type = typeOf<Any>()
        val g: Gson = Configs.gson
        val adapter = a.c(type.javaType, g)
        val data = AesResponseBodyConverter<Any>(adapter, type.javaType).convert(json) as Any
        collector.emit(data)
    }
}
