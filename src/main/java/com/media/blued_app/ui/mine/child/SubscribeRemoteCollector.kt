/*
 * Turns an untyped request flow into a UserInfo list flow. Each value is cast to an OkHttp
 * ResponseBody, then decrypted and parsed by AesResponseBodyConverter using the shared Gson
 * instance. The resulting list goes to the wrapped collector.
 */
package com.media.blued_app.ui.mine.child

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody

class SubscribeRemoteCollector(private val collector: FlowCollector<List<UserInfo>>) :
    FlowCollector<Any> {

    // Decrypts the response body and parses it into a user list
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any) {
        // A value that is not a ResponseBody throws ClassCastException here, and the collection
        // fails.
        val body = value as ResponseBody
        // javaType keeps the UserInfo element type, so Gson builds UserInfo objects. A new
        // converter is created for every body.
        val list = AesResponseBodyConverter<MutableList<UserInfo>>(
            Configs.gson.getAdapter(
                TypeToken.get(typeOf<MutableList<UserInfo>>().javaType)
            ) as TypeAdapter<MutableList<UserInfo>>, typeOf<MutableList<UserInfo>>().javaType
        ).convert(body) as MutableList<UserInfo>
        collector.emit(list)
    }
}
