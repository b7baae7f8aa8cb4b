/*
 * Mirrors CheckUpdateCollector for user data. Each upstream value is cast to a ResponseBody,
 * decoded into UserInfo by AesResponseBodyConverter with the shared Gson adapter, and emitted to
 * the wrapped collector. A non-ResponseBody value throws ClassCastException, and a new converter
 * is built on every emit.
 */
package com.media.blued_app.ui.mine

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class RefreshUserInfoCollector<T: Any>(val collector: FlowCollector<UserInfo>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resp = value as ResponseBody
        val userInfoConverter =
            AesResponseBodyConverter<UserInfo>(
                Configs.gson.getAdapter(TypeToken.get(typeOf<UserInfo>().javaType)) as TypeAdapter<UserInfo>,
                typeOf<UserInfo>().javaType
            )
        val info: UserInfo = userInfoConverter.convert(resp) as UserInfo
        collector.emit(info)
    }
}
