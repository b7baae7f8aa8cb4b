/*
 * Describes one top tab parsed by Gson and passed as a Parcelable, and turns its type string into
 * a PostType for callers.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.media.blued_app.bean.PostType
import kotlinx.parcelize.Parcelize

/**
 * The JSON key is_selected becomes isSelect, which is separate from select.
 */
@Parcelize
class TopTabItem(
    @SerializedName("id") val id: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("filter") val filter: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("style") val style: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("select") val select: Boolean,
    @SerializedName("is_ai") val isAi: Boolean,
    @SerializedName("is_selected") val isSelect: Boolean
) : Parcelable {
    /**
     * Computed on each read, not stored or parcelled. For example, type "image" gives
     * PostType.Image, while null or any unlisted string, such as "video", gives PostType.None.
     */
    val postType: PostType
        get() = when (type) {
            "file" -> PostType.Bt
            "game" -> PostType.Game
            "post" -> PostType.Posts
            "image" -> PostType.Image
            else -> {
                PostType.None
            }
        }
}
