/*
 * Holds one typed block of rich post content, with Gson mapping and Parcelize support.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class RichContent(
    @SerializedName("content") val content: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("can_show") val canShow: Boolean
) : Parcelable {

    /**
     * True only when type is exactly "img", and a null type gives false.
     */
    val isImage: Boolean get() = "img" == type
}
