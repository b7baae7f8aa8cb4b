/*
 * Builds the Retrofit ServiceApi on demand and exposes POST calls that return Flows of raw
 * response bodies or of decoded values. getServiceApi builds an OkHttp client with two interceptor
 * lists and binds it to the base URL from NetFactory's config. requestFlow, postRequest and both
 * post overloads all go through that service. The typed post variants read each body with
 * AesResponseBodyConverter, using a Gson adapter looked up for the reified type argument.
 */
package com.media.blued_app.net

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.net.body.ParamBody
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.net.interceptor.DecryptResponseInterceptor
import com.media.blued_app.net.interceptor.HeaderInterceptor
import com.media.blued_app.net.interceptor.RequestParamInterceptor
import com.media.blued_app.net.service.ServiceApi
import com.media.common.base.Configs
import com.media.common.base.converter.FlowCallAdapterFactory
import com.media.common.base.net.NetFactory
import com.media.common.base.util.NetWorkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.ref.WeakReference
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object RequestRepository {

    /**
     * Held weakly, so the cached ServiceApi can be garbage-collected once nothing else references
     * it; the next call then builds a new client and Retrofit instance.
     */
    private var apiRef: WeakReference<ServiceApi>? = null

    /**
     * Returns the cached service while it is still reachable; otherwise it builds one and stores
     * it before returning.
     */
    private fun getServiceApi(): ServiceApi {
        return apiRef?.get() ?: run {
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
            // FlowCallAdapterFactory makes the service methods return Flows, and Gson converts
            // request and response models.
            NetWorkUtils.createRetrofit(
                NetFactory.getInstance().getConfig().baseUrl,
                FlowCallAdapterFactory.create(),
                GsonConverterFactory.create(),
                client
            ).create(ServiceApi::class.java).apply {
                apiRef = WeakReference(this)
            }
        }
    }

    /**
     * Appends ping/index to url, adding a slash only when it is missing, so both host/api and
     * host/api/ become host/api/ping/index. It then posts to that full URL rather than to the base
     * URL.
     */
    suspend fun ping(url: String): Any {
        val newUrl = url.let {
            if (it.endsWith("/")) {
                it
            } else {
                "$it/"
            }
        }.plus("ping/index")
        return getServiceApi().postToUrl(newUrl)
    }

    fun requestFlow(path: String, body: ParamBody): Flow<ResponseBody> {
        // The path is resolved against the base URL, and ParamBody wraps the parameters as the
        // request body.
        return getServiceApi().postToPath(path, body)
    }

    /** Posts [params] to [path]; each collection emits the decrypted body. */
    fun postRequest(path: String, params: Map<String, Any?>): Flow<ResponseBody> = requestFlow(path, ParamBody(params))

    /** Posts [params] to [path]; each collection emits the envelope's data read as [T]. */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> post(path: String, params: Map<String, Any?>): Flow<T> {
        // typeOf keeps generic arguments, so post<List<Item>> asks Gson for a List<Item> adapter
        // rather than one for a raw List.
        val type = typeOf<T>().javaType
        @Suppress("UNCHECKED_CAST")
        val adapter = Configs.gson.getAdapter(TypeToken.get(type)) as TypeAdapter<T>
        // A new converter is built for each emitted body, reusing the same adapter and type.
        return postRequest(path, params).map { AesResponseBodyConverter(adapter, type).convert(it) }
    }

    /**
     * mapOf keeps the last value for a repeated key, so post(path, "a" to 1, "a" to 2) sends a =
     * 2.
     */
    inline fun <reified T> post(path: String, vararg pairs: Pair<String, Any?>): Flow<T> = post(path, mapOf(*pairs))
}
