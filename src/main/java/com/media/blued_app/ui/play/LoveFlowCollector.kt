/*
 * Turns each ResponseBody from the movie/doLove request into a ResultBean, via
 * AesResponseBodyConverter and the Gson adapter from Configs.gson, and emits it to the wrapped
 * collector read by LoveResultHandler.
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
class LoveFlowCollector<T>(
    private val collector: FlowCollector<ResultBean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A new converter is built for every emitted body, and a value that is not a ResponseBody
        // throws ClassCastException.
        collector.emit(
            AesResponseBodyConverter<ResultBean>(
                Configs.gson.getAdapter(TypeToken.get(typeOf<ResultBean>().javaType)) as TypeAdapter<ResultBean>,
                typeOf<ResultBean>().javaType
            ).convert(value as ResponseBody) as ResultBean
        )
    }
}
