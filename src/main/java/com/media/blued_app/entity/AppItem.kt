/*
 * Parcelable Gson model of one app entry. The id is kept through parceling, but it is private and
 * so cannot be read outside the class.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AppItem(
    @SerializedName("id") private val appId: String?,
    @SerializedName("name") val appName: String?,
    @SerializedName("image") val appImage: String?,
    @SerializedName("download") val appDownload: String?,
    @SerializedName("description") val appDescription: String?,
    @SerializedName("android_url") val androidUrl: String?
) : Parcelable
