/*
 * Used as the downstream end of a ResponseBody flow. It turns each encrypted body into a
 * ResultBean and re-emits it to the wrapped collector.
 */
package com.media.blued_app.ui.mh.comics

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Decrypts and parses each response body before passing it on
class BuyResultCollector(private val collector: FlowCollector<ResultBean>) :
    FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        // A new Gson adapter and converter are built on every emit, so each body is handled on its
        // own.
        val adapter = gson.getAdapter(TypeToken.get(typeOf<ResultBean>().javaType))
        val converter =
            AesResponseBodyConverter(adapter, typeOf<ResultBean>().javaType)
        val result = converter.convert(value)
        collector.emit(result as ResultBean)
    }
}
