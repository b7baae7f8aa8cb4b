/*
 * Bridges a flow of raw response bodies to a flow of BlockList: AesResponseBodyConverter decrypts
 * and parses each body with a Gson adapter for BlockList taken from Configs.gson, and the result
 * is emitted to the wrapped collector.
 */
package com.media.blued_app.ui.common

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.BlockList
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// 解密响应体并转换为BlockList后下发
class BlockListCollector(val collector:FlowCollector<BlockList>):FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        val gson=Configs.gson
        @Suppress("UNCHECKED_CAST")
        val typeAdapter=gson.getAdapter(TypeToken.get(typeOf<BlockList>().javaType)) as TypeAdapter<BlockList>
        // Any conversion failure is thrown out of emit, which ends the collect.
        val result=AesResponseBodyConverter<BlockList>(typeAdapter,typeOf<BlockList>().javaType).convert(value) as BlockList
        collector.emit(result)
    }
}
