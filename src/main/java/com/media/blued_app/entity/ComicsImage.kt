/*
 * One page image of a chapter: Gson fills file, width and height from the short JSON keys f, w and
 * h.
 */
package com.media.blued_app.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ComicsImage (
    @SerializedName("f")
    val file: String,
    @SerializedName("w")
    private val width: Int,
    @SerializedName("h")
    private val height: Int
) : Parcelable
