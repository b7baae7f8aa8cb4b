/*
 * Adapts the raw response flow of the delete call. Each emitted value is cast to ResponseBody,
 * then decrypted and parsed by AesResponseBodyConverter using Gson's adapter for Any. The result
 * goes to the wrapped collector.
 */
package com.media.blued_app.ui.cache

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

class DeleteRequestCollector(private val collector: FlowCollector<Any>) :
    FlowCollector<Any?> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any?) {
        // A value that is not a ResponseBody throws ClassCastException at this cast.
        collector.emit(
            AesResponseBodyConverter<Any>(
                Configs.gson.getAdapter(TypeToken.get(typeOf<Any>().javaType)) as TypeAdapter<Any>,
                typeOf<Any>().javaType
            ).convert(
                value as ResponseBody
            ) as Any)

    }
}
