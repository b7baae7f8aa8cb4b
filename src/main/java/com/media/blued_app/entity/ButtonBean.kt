/*
 * Parcelable Gson model of a labelled link button; both fields are nullable and can be reassigned.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ButtonBean(
    @SerializedName("label") var label: String?,
    @SerializedName("link") var link: String?
) : Parcelable
