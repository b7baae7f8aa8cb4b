/*
 * Bridges the raw flow from RequestRepository.postRequest to a ResultBean collector, as
 * VideoViewModel.favorite uses it. Each emitted ResponseBody is converted by
 * AesResponseBodyConverter, using the Gson TypeAdapter for ResultBean from Configs.gson, and the
 * result is emitted downstream.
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
class FavoriteFlowCollector<T>(
    private val collector: FlowCollector<ResultBean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked against T, so a value that is not a ResponseBody throws
        // ClassCastException and nothing is emitted.
        val responseBody = value as ResponseBody
        collector.emit(
            AesResponseBodyConverter<ResultBean>(
                Configs.gson.getAdapter(TypeToken.get(typeOf<ResultBean>().javaType)) as TypeAdapter<ResultBean>,
                typeOf<ResultBean>().javaType
            ).convert(responseBody) as ResultBean
        )
    }
}
