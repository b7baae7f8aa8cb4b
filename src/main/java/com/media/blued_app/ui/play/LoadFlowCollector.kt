/*
 * Bridges the raw movie/detail response flow to VideoDetail. Each ResponseBody from upstream goes
 * through AesResponseBodyConverter with the Gson TypeAdapter for VideoDetail, and the parsed
 * detail is emitted to the wrapped collector, whose values VideoViewModel.load passes to
 * LoadResultHandler.
 */
package com.media.blued_app.ui.play

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

@OptIn(ExperimentalStdlibApi::class)
class LoadFlowCollector<T>(
    private val collector: FlowCollector<VideoDetail>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This is an unchecked cast: a value that is not a ResponseBody throws ClassCastException
        // before anything is emitted.
        val responseBody = value as ResponseBody
        collector.emit(
            AesResponseBodyConverter<VideoDetail>(
                Configs.gson.getAdapter(TypeToken.get(typeOf<VideoDetail>().javaType)) as TypeAdapter<VideoDetail>,
                typeOf<VideoDetail>().javaType
            ).convert(responseBody) as VideoDetail
        )
    }
}
