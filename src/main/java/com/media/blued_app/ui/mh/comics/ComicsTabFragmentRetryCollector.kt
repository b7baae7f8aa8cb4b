/*
 * Adapts a flow of raw response bodies into a flow of BlockList. Each value is cast to
 * ResponseBody, decrypted and parsed by AesResponseBodyConverter with a Gson adapter for
 * BlockList, then passed on to the wrapped collector.
 */
package com.media.blued_app.ui.mh.comics

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.BlockList
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ComicsTabFragmentRetryCollector<T>(
    private val collector: FlowCollector<BlockList>
) : FlowCollector<T> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: T) {
        // Any value that is not a ResponseBody throws ClassCastException here.
        val body = value as ResponseBody
        val gson = Configs.gson
        val adapter = gson.getAdapter(TypeToken.get(typeOf<BlockList>().javaType))
        val result = AesResponseBodyConverter(adapter, typeOf<BlockList>().javaType)
            .convert(body) as BlockList
        collector.emit(result)
    }
}
