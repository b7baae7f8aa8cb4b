/*
 * Turns a flow of raw response bodies into a flow of AppHome. Each body emitted upstream is
 * converted with a Gson adapter for AppHome and then forwarded to the wrapped collector.
 */
package com.media.blued_app.ui.posts

import com.google.gson.reflect.TypeToken
import com.media.blued_app.entity.AppHome
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class AppHomeCollector(

        private val collector: FlowCollector<AppHome>
) : FlowCollector<ResponseBody> {
    // Decrypts the response body with the shared Gson instance and passes the AppHome on.
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: ResponseBody) {
        val gson = Configs.gson
        val adapter = gson.getAdapter(TypeToken.get(typeOf<AppHome>().javaType))
        // The cast throws if the converter returns anything other than an AppHome, which ends the
        // flow with that error.
        val appHome = AesResponseBodyConverter(adapter, typeOf<AppHome>().javaType).convert(value) as AppHome
        collector.emit(appHome)
    }
}
