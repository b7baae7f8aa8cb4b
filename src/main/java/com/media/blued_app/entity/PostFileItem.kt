/*
 * Describes one attachment of a post, with string flags decoded by Gson and Parcelize support.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PostFileItem(
    @SerializedName("image") val image: String?,
    @SerializedName("video_link") val videoLink: String?,
    @SerializedName("ico") val icon: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("tips") val tips: String?,
    @SerializedName("money") val money: String?,
    @SerializedName("can_download") val canDownload: String?
) : Parcelable {
    /**
     * The literal is on the left, so a null type gives false instead of throwing.
     */
    val isVideo: Boolean
        get() = "video" == type

    /**
     * isVip and isMoney both test icon, so at most one of them is true, and a null icon makes both
     * false.
     */
    val isVip: Boolean
        get() = "vip" == icon

    val isMoney: Boolean
        get() = "money" == icon
}
