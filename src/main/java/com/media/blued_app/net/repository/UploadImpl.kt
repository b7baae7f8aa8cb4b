/*
 * Builds and caches an UploadApi client for the configured upload URL and forwards chunk uploads
 * to it. The constructor fills the inherited interceptor lists. The api getter then hands those
 * lists to NetWorkUtils.createClient, with 15 as its first argument. The lists are read only when
 * a client is built, so anything added after the first api access reaches only clients rebuilt
 * later.
 */
package com.media.blued_app.net.repository

import com.media.blued_app.net.converter.GsonConverterFactory
import com.media.blued_app.net.interceptor.DecryptResponseInterceptor
import com.media.blued_app.net.interceptor.HeaderInterceptor
import com.media.blued_app.net.interceptor.RequestParamInterceptor
import com.media.blued_app.net.service.UploadApi
import com.media.common.base.Configs
import com.media.common.base.converter.FlowCallAdapterFactory
import com.media.common.base.net.NetFactory
import com.media.common.base.util.NetWorkUtils
import okhttp3.RequestBody
import java.lang.ref.WeakReference

class UploadImpl : Impl<UploadApi>() {
    companion object

    val baseUrl = NetFactory.getInstance().getConfig().uploadUrl

    /**
     * Order matters: headers are added before request parameters, and a single response
     * interceptor decrypts the reply.
     */
    init {
        requestInterceptors.add(HeaderInterceptor(0))
        requestInterceptors.add(RequestParamInterceptor())
        responseInterceptors.add(DecryptResponseInterceptor())
    }

    /**
     * The client is held only weakly, so once nothing else references it the getter builds a fresh
     * Retrofit instance on the next access.
     */
    var apiRef: WeakReference<UploadApi>? = null
    val api: UploadApi
        get() {
            val ref = apiRef?.get()
            if (ref != null) {
                return ref
            }
            val api = NetWorkUtils.createRetrofit(
                baseUrl, FlowCallAdapterFactory.create(), GsonConverterFactory(Configs.gson), NetWorkUtils.createClient(15, requestInterceptors, responseInterceptors)
            ).create(UploadApi::class.java)
            apiRef = WeakReference(api)
            return api
        }

    /**
     * Every chunk is sent with preview fixed to "1", and total becomes the total_page query
     * parameter.
     */
    fun uploadFile(url: String, page: Int, md5: String, total: Int, userId: String, fileName: String, body: RequestBody) = api.uploadChunk(
        url, page, md5, total, userId, fileName, preview = "1", body
    )
}
