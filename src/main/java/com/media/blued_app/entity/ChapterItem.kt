/*
 * Describes one chapter entry parsed by Gson: its price, viewing permission, audio flag and button
 * text, with the full chapter content nested as a ChapterDetail that may be null.
 */
package com.media.blued_app.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property when the item is parceled, including the private
 * errorTips and the nested chapter.
 */
@Parcelize
class ChapterItem (
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("money")
    val money: String?,
    @SerializedName("error_tips")
    private val errorTips: String?,
    @SerializedName("can_view")
    val canView: Boolean,
    @SerializedName("is_audio")
    val isAudio: Boolean,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("chapter")
    val chapter: ChapterDetail?
) : Parcelable {


}
