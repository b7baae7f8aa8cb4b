/*
 * Describes a novel entry as Gson decodes it. canView and isAudio mark how it can be opened, and
 * errorTips and buttonText carry what to show when it cannot be.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * chapter is nullable, so the embedded chapter detail can be absent even when the rest of the
 * entry decoded.
 */
@Parcelize
class NovelItem(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("money") val money: String?,
    @SerializedName("error_tips") val errorTips: String?,
    @SerializedName("can_view") var canView: Boolean,
    @SerializedName("is_audio") var isAudio: Boolean,
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("img") val img: String?,
    @SerializedName("chapter") val chapter: NovelChapterDetail?
) : Parcelable
