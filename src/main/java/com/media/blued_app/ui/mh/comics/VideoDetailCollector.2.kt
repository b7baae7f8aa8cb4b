package com.media.blued_app.ui.mh.comics

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Decodes each detail response with AesResponseBodyConverter and Gson, then passes the VideoDetail
 * downstream. A result of another type throws at the cast.
 */
class VideoDetailCollector(
    val collector: FlowCollector<VideoDetail>
) : FlowCollector<ResponseBody> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        val adapter = gson.getAdapter(TypeToken.get(typeOf<VideoDetail>().javaType))
        collector.emit(AesResponseBodyConverter(adapter, typeOf<VideoDetail>().javaType)
            .convert(value) as VideoDetail)
    }

}
