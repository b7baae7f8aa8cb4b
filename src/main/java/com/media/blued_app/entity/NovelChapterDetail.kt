/*
 * Holds one novel chapter's id, title, image and text content, decoded by Gson and passed as a
 * Parcelable.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class NovelChapterDetail(
    @SerializedName("id") val id: String?,
    @SerializedName("name") var name: String,
    @SerializedName("img") val img: String,
    @SerializedName("content") val content: String
) : Parcelable
