/*
 * Lets a flow of raw ResponseBody values feed a collector that expects ResultBean. Each body is
 * converted by an AesResponseBodyConverter built from the shared Gson adapter, and the result is
 * emitted downstream.
 */
package com.media.blued_app.ui.play

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ResponseCollector(private val collector: FlowCollector<ResultBean>) : FlowCollector<ResponseBody> {

    /**
     * A fresh adapter and converter are built on every emit. An exception thrown by convert or by
     * the cast propagates out of emit to whoever is collecting upstream.
     */
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        val resultBeanType = ResultBean::class.java
        val adapter: TypeAdapter<ResultBean> = gson.getAdapter(TypeToken.get(resultBeanType))
        val converter = AesResponseBodyConverter<ResultBean>(adapter, resultBeanType)
        val result = converter.convert(value) as ResultBean
        collector.emit(result)
    }

}
