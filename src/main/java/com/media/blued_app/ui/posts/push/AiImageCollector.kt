package com.media.blued_app.ui.posts.push

import com.google.gson.reflect.TypeToken
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Passes each ResponseBody through AesResponseBodyConverter and forwards the decoded result to the
 * wrapped collector.
 */
class AiImageCollector(val collector: FlowCollector<Any>):FlowCollector<ResponseBody>{
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        val adapter = gson.getAdapter(TypeToken.get(typeOf<Any>().javaType))
        // A null conversion result fails the as Any cast, so null never reaches collector.
        val data = AesResponseBodyConverter(adapter, typeOf<Any>().javaType).convert(value) as Any
        collector.emit(data)
    }

}
