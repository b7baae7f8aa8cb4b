/*
 * Adapts a flow of raw ResponseBody values into ResultBean values for the follow request. Each
 * body is decoded by AesResponseBodyConverter with a Gson adapter from Configs.gson and passed
 * straight to the wrapped collector.
 */
package com.media.blued_app.ui.shortvideo

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class FollowUpFlowCollector(
    private val collector: FlowCollector<ResultBean>,
) : FlowCollector<Any?> {

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // An upstream value that is not a ResponseBody throws ClassCastException here.
        val response = value as ResponseBody
        val gson = Configs.gson
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(typeOf<ResultBean>().javaType))
        collector.emit(
            (AesResponseBodyConverter<ResultBean>(
                adapter as TypeAdapter<ResultBean>,
                typeOf<ResultBean>().javaType
            )).convert(response) as ResultBean
        )
    }
}
