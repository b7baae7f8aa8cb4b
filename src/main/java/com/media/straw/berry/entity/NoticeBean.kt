package com.media.straw.berry.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A notice shown above the movie or post lists. */
@Parcelize
data class NoticeBean(
    @SerializedName("content")
    val content: String? = null
) : Parcelable
