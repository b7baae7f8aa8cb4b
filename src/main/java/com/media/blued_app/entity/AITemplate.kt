/*
 * Gson model of one changeVideoTemplate entry, with image and video URLs and their values as
 * strings. videoUrl is private and has no getter.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class AITemplate {

    @SerializedName("image_url")
    lateinit var imageUrl: String
        private set

    @SerializedName("image_value")
    lateinit var imageValue: String
        private set

    @SerializedName("video_url")
    private lateinit var videoUrl: String

    @SerializedName("video_value")
    lateinit var videoValue: String
        private set

}
