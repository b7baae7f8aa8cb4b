/*
 * Turns each value of an untyped flow into a DownloadVideoInfo with the same steps as
 * PermissionCheckCollector: cast to ResponseBody, convert with AesResponseBodyConverter and the
 * Gson adapter from Configs, then emit downstream. A value that is not a ResponseBody, null
 * included, stops collection with an exception.
 */
package com.media.blued_app.ui.play

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.DownloadVideoInfo
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PermissionCheckLambdaCollector(
    private val downstream: FlowCollector<DownloadVideoInfo>
) : FlowCollector<Any?> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any?) {
        val body = value as ResponseBody
        val gson = Configs.gson
        val adapter = gson.getAdapter(TypeToken.get(typeOf<DownloadVideoInfo>().javaType))
        downstream.emit(
            AesResponseBodyConverter(adapter, typeOf<DownloadVideoInfo>().javaType).convert(body) as DownloadVideoInfo
        )
    }
}
