package com.media.blued_app.bean

import com.google.gson.annotations.SerializedName

/**
 * An image captcha from system/captcha: [key] is sent back with the typed answer to system/unlock,
 * [image] is the picture as base64 (possibly a data:image/png;base64, URI).
 */
class Captcha(
    @SerializedName("key") val key: String? = null,
    @SerializedName("image") val image: String = "",
)
