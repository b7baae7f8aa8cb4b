package com.media.blued_app.ui.posts.push

import com.google.gson.reflect.TypeToken
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Converts every received body with AesResponseBodyConverter before emitting it. A null conversion
 * result fails the cast.
 */
class VideoPublishCollector(val collector: FlowCollector<Any>) : FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        val adapter = gson.getAdapter(TypeToken.get(typeOf<Any>().javaType))
        val data = AesResponseBodyConverter(adapter, typeOf<Any>().javaType).convert(value) as Any
        collector.emit(data)
    }

}
