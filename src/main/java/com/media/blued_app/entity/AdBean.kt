/*
 * Parcelable Gson model of an ad or banner entry; every field is nullable, so missing keys become
 * null instead of failing. type, time, key and title are private, and type reaches callers only
 * through isImage.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AdBean(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") private val adType: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("time") private val adTime: String?,
    @SerializedName("key") private val adKey: String?,
    @SerializedName("title") private val adTitle: String?,
    @SerializedName("items") var items: List<AppItem>?
) : Parcelable {
    /**
     * True only for the exact string "image"; a null type or "IMAGE" gives false.
     */
    val isImage: Boolean
        get() = adType == "image"
}
