/*
 * A FlowCollector that converts each emitted ResponseBody to a ResultBean through
 * AesResponseBodyConverter and the Gson adapter from Configs.gson, but passes the result nowhere.
 */
package com.media.blued_app.ui.play

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

@OptIn(ExperimentalStdlibApi::class)
class FollowUpFlowCollector<T> : FlowCollector<T> {
    /**
     * Construction always ends here with a NullPointerException, so no instance is ever returned.
     */
    init {
        throw NullPointerException()
    }

    override suspend fun emit(value: T) {
        val responseBody = value as ResponseBody
        AesResponseBodyConverter<ResultBean>(
            Configs.gson.getAdapter(TypeToken.get(typeOf<ResultBean>().javaType)) as TypeAdapter<ResultBean>,
            typeOf<ResultBean>().javaType
        ).convert(responseBody) as ResultBean
        // The converted ResultBean is dropped, and emit then throws.
        throw NullPointerException()
    }
}
