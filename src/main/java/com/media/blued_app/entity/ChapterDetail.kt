/*
 * Holds a chapter's name, image and page images, parsed from JSON by Gson; Parcelize makes it
 * passable between Android components.
 */
package com.media.blued_app.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ChapterDetail (
    @SerializedName("id")
    private val id: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("img")
    private val img: String,
    @SerializedName("content")
    val content: ArrayList<ComicsImage>
) : Parcelable
