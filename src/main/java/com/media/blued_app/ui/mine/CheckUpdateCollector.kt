/*
 * Adapts a flow collector so that each upstream value is cast to an OkHttp ResponseBody and
 * decoded by AesResponseBodyConverter into SystemInfo, using the shared Gson adapter. The result
 * is then emitted to the wrapped downstream collector. A value that is not a ResponseBody makes
 * the cast throw ClassCastException.
 */
package com.media.blued_app.ui.mine

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.SystemInfo
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class CheckUpdateCollector<T>(private val collector: FlowCollector<SystemInfo>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val resp = value as ResponseBody
        val converter =
            AesResponseBodyConverter<SystemInfo>(
                Configs.gson.getAdapter(TypeToken.get(typeOf<SystemInfo>().javaType)) as TypeAdapter<SystemInfo>,
                typeOf<SystemInfo>().javaType
            )
        val info: SystemInfo = converter.convert(resp) as SystemInfo
        collector.emit(info)
    }
}
