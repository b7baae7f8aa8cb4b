/*
 * Parcelable holder of banner ads and two tab lists; label and defaultTab lack SerializedName, so
 * Gson matches them by their field names.
 */
package com.media.blued_app.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ImageBtGameBean (
    @SerializedName("banner")
    val banner: List<AdBean>?,
    @SerializedName("top_nav")
    val topNav: List<TopTabItem>?,
    @SerializedName("child_nav")
    val childNav: List<TopTabItem>?,
    @JvmField
    val label: String?,
    @JvmField
    val defaultTab: TopTabItem?
) : Parcelable
