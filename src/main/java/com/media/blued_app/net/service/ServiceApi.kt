/*
 * Declares two generic POST calls: one to a path relative to the base URL that carries a body and
 * returns a Flow, and one suspending call to a full URL.
 */
package com.media.blued_app.net.service

import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface ServiceApi {
    /**
     * Because encoded = true, path is inserted as given, so slashes in it are not escaped.
     */
    @POST("{path}")
    fun postToPath(@Path(value = "path", encoded = true) path: String, @Body body: RequestBody): Flow<ResponseBody>

    @POST
    suspend fun postToUrl(@Url path: String): ResponseBody
}
