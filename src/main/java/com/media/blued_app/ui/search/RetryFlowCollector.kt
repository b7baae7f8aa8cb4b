/*
 * Converts each raw response body from an upstream flow into a SearchItem, using
 * AesResponseBodyConverter with a Gson adapter built for SearchItem. It then emits the result to
 * the wrapped collector.
 */
package com.media.blued_app.ui.search

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.SearchItem
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RetryFlowCollector<T>(val collector: FlowCollector<SearchItem>) : FlowCollector<T> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: T) {
        // Throws ClassCastException if upstream emits anything other than a ResponseBody.
        val body = value as ResponseBody
        val gson = Configs.gson
        val adapter = gson.getAdapter(TypeToken.get(typeOf<SearchItem>().javaType))
        collector.emit(
            AesResponseBodyConverter(
                adapter,
                typeOf<SearchItem>().javaType
            ).convert(body) as SearchItem
        )
    }

}
