/*
 * Holds a payment request result from Gson: message, order number, and whether the client should
 * jump to the given url.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class PayBean {
    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("need_jump")
    var needJump = false

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("order_sn")
    var orderSn: String? = null
}
