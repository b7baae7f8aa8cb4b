/*
 * Adapts a flow of raw responses into UserInfo values: each emitted body goes through an
 * AesResponseBodyConverter built from the shared Gson adapter for UserInfo, and the result is
 * passed to the wrapped collector.
 */
package com.media.blued_app.ui

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * 获取用户信息的解析器
 */
class UserInfoCollector(private val collector: FlowCollector<UserInfo>) : FlowCollector<Any> {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: Any) {
        val gson = Configs.gson
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(typeOf<UserInfo>().javaType)) as TypeAdapter<UserInfo?>
        val converter =
            AesResponseBodyConverter<UserInfo?>(
                adapter,
                typeOf<UserInfo>().javaType
            )

        // A value that is not a ResponseBody, or a null conversion result, makes the cast throw.
        val userInfo = converter.convert(value as ResponseBody) as UserInfo

        collector.emit(userInfo)

    }

}
