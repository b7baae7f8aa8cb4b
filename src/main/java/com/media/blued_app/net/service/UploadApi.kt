/*
 * Retrofit declarations for upload endpoints. Each takes a full URL through @Url, sends its other
 * arguments as query parameters and returns a Flow of UploadResponse.
 */
package com.media.blued_app.net.service

import com.media.blued_app.entity.UploadResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UploadApi {
    /**
     * Sends one request body per call, tagged with its page number, the total_page count, md5,
     * user_id and file_name.
     */
    @POST
    fun uploadChunk(
        @Url url: String,
        @Query("page") page: Int,
        @Query("md5") md5: String,
        @Query("total_page") totalPage: Int,
        @Query("user_id") userId: String,
        @Query("file_name") fileName: String,
        @Query("preview") preview: String,
        @Body file: RequestBody
    ): Flow<UploadResponse>

    /**
     * uid may be null, and Retrofit leaves a null query value out of the URL.
     */
    @POST
    fun queryUpload(@Url url: String, @Query("id") uid: String?): Flow<UploadResponse>

    @POST
    fun uploadThumbnail(
        @Url url: String, @Query("user_id") userId: String, @Query("file_name") name: String, @Query("small") thumbnail: String,
        @Query("compress") compress: String, @Body file: RequestBody
    ): Flow<UploadResponse>
}
