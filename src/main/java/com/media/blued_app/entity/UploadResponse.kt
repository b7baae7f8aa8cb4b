/*
 * Gson-mapped upload reply with a status flag, an optional error and an optional UploadFile,
 * readable outside but settable only inside.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class UploadResponse {
    @SerializedName("status")
    var status: Boolean = false
        private set
    @SerializedName("error")
    var error: String? = null
        private set
    @SerializedName("data")
    var data: UploadFile? = null
        private set
}
