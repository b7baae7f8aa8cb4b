/*
 * Adapts a flow of raw ResponseBody values into FollowShort values for the request made by
 * refreshData. Each body is decoded by AesResponseBodyConverter with a Gson adapter from
 * Configs.gson and handed to the wrapped collector.
 */
package com.media.blued_app.ui.shortvideo

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.FollowShort
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class RefreshDataFlowCollector(
    private val collector: FlowCollector<FollowShort>,
) : FlowCollector<Any?> {

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val response = value as ResponseBody
        val gson = Configs.gson
        // The adapter lookup and a new converter happen on every emit, once for each body.
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(typeOf<FollowShort>().javaType))
        collector.emit(
            (AesResponseBodyConverter<FollowShort>(
                adapter as TypeAdapter<FollowShort>,
                typeOf<FollowShort>().javaType
            )).convert(response) as FollowShort
        )
    }
}
