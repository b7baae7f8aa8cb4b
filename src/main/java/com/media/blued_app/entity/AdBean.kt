package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AdBean(
    @SerializedName("id") val adId: String?,
    @SerializedName("name") val adName: String?,
    @SerializedName("type") private val adType: String?,
    @SerializedName("content") val adContent: String?,
    @SerializedName("link") val adLink: String?,
    @SerializedName("time") private val adTime: String?,
    @SerializedName("key") private val adKey: String?,
    @SerializedName("title") private val adTitle: String?,
    @SerializedName("items") var adItems: List<AppItem>?
) : Parcelable {
    /**
     * Exact, case-sensitive match on "image". A null or any other type is treated as not an image.
     */
    val isImage: Boolean
        get() = adType == "image"
}
