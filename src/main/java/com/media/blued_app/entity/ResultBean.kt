/*
 * Holds flags returned by an action request, and each Boolean defaults to false when its key is
 * absent.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class ResultBean {
    @SerializedName("is_love")
    var isLove: Boolean = false

    @SerializedName("is_follow")
    var isFollow: Boolean = false

    @SerializedName("status")
    var status: Boolean = false

    /**
     * Reading error throws if the JSON carried no error key.
     */
    @SerializedName("error")
    lateinit var error: String
}
