/*
 * Describes one playable video line that Gson parses from JSON and that Android passes between
 * components as a Parcelable. Two computed getters turn the private pay type and stream URLs into
 * a badge resource and a playback URL.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qnmd.amldj.hv02rh.R
import kotlinx.parcelize.Parcelize

@Parcelize
class VideoLine(
    @SerializedName("id")
    val linkId: String?,
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("is_selected")
    val isSelected: Boolean,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pay_type")
    private val payType: String?,
    @SerializedName("money")
    private val money: String?,
    @SerializedName("preview_m3u8_url")
    private val previewM3u8Url: String?,
    @SerializedName("m3u8_url")
    private val m3u8Url: String?,
    @SerializedName("max_preview_time")
    private val maxPreviewTime: Int,
    ) : Parcelable {

    val badgeIcon: Int
        get() {
            // The "vip" and "money" values pick their badges, while a null or any other pay type
            // falls back to a transparent colour resource id.
            return when(payType){
                "vip" -> R.drawable.icon_media_vip
                "money" -> R.drawable.icon_media_money
                else -> R.color.transparent
            }
        }

    /**
     * Prefers the full stream. An empty m3u8Url with a preview URL returns the preview, and both
     * missing returns "".
     */
    val playUrl: String
        get() = if (m3u8Url.isNullOrEmpty()) previewM3u8Url?:""
        else m3u8Url
}
