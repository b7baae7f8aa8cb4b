package com.media.blued_app.net

import com.media.blued_app.net.body.ParamBody
import com.media.blued_app.net.interceptor.DecryptResponseInterceptor
import com.media.blued_app.net.interceptor.HeaderInterceptor
import com.media.blued_app.net.interceptor.RequestParamInterceptor
import com.media.blued_app.net.service.ServiceApi
import com.media.common.base.converter.FlowCallAdapterFactory
import com.media.common.base.net.NetFactory
import com.media.common.base.util.NetWorkUtils
import kotlinx.coroutines.flow.Flow
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.ref.WeakReference

object RequestRepository {

    /**
     * Weakly held, so the client and service can be collected and are rebuilt on the next call.
     */
    private var apiRef: WeakReference<ServiceApi>? = null

    private fun getServiceApi(): ServiceApi {
        return apiRef?.get() ?: kotlin.run {
            val client = NetWorkUtils.createClient(
                30,
                interceptors = listOf(
                    HeaderInterceptor(),
                    RequestParamInterceptor()
                ),
                listOf(
                    DecryptResponseInterceptor()
                )
            )
            // The base URL is read only here, when a new instance is built.
            NetWorkUtils.createRetrofit(
                NetFactory.provider().config().baseUrl,
                FlowCallAdapterFactory.create(),
                GsonConverterFactory.create(),
                client
            ).create(ServiceApi::class.java).apply {
                apiRef = WeakReference(this)
            }
        }
    }

    suspend fun ping(url: String): Any {
        // Adds a slash only when missing: "base" and "base/" both become "base/ping/index".
        val newUrl = url.let {
            if (it.endsWith("/")) {
                it
            } else {
                "$it/"
            }
        }.plus("ping/index")
        return getServiceApi().postToUrl(newUrl)
    }

    fun requestFlow(path: String, body: ParamBody): Flow<Any> {
        return getServiceApi().postToPath(path, body)
    }
}
