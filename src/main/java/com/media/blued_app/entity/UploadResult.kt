/*
 * Same three Gson-mapped upload reply fields as UploadResponse, but private with no accessors
 * here.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class UploadResult {
    @SerializedName("status")
    private var status: Boolean = false
    @SerializedName("error")
    private var error: String? = null
    @SerializedName("data")
    private var data: UploadFile? = null

}
