/*
 * Records an uploaded file as the server describes it, parsed by Gson. It keeps a full and a small
 * version, each with a plain file, an m3u8 stream and a preview m3u8, plus duration and quality
 * strings.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class UploadFile {
    /**
     * This property is lateinit, so reading id, including through toString, before Gson sets it
     * throws UninitializedPropertyAccessException.
     */
    @SerializedName("id") lateinit var id: String
    @SerializedName("file") var file: String? = null
    @SerializedName("file_small") var smallFile: String? = null
    @SerializedName("file_status") var fileStatus: String? = null
    @SerializedName("file_name") var fileName: String? = null
    @SerializedName("file_m3u8") var fileM3u8: String? = null
    @SerializedName("file_small_m3u8") var smallM3u8: String? = null
    @SerializedName("file_preview_m3u8") var previewM3u8: String? = null
    @SerializedName("file_small_preview_m3u8") var smallPreviewM3u8: String? = null

    @SerializedName("file_duration") var duration: String? = null
    @SerializedName("file_quality") var quality: String? = null
    @SerializedName("file_small_quality") var smallQuality: String? = null

    override fun toString(): String {
        return "UploadFile(id='$id', file=$file, smallFile=$smallFile, fileStatus=$fileStatus, fileName=$fileName, fileM3u8=$fileM3u8, smallM3u8=$smallM3u8, previewM3u8=$previewM3u8, smallPreviewM3u8=$smallPreviewM3u8, duration=$duration, quality=$quality, smallQuality=$smallQuality)"
    }

}
