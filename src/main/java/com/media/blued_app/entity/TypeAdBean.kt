/*
 * Pairs a type string with one AdBean payload, read by Gson and parcelable.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TypeAdBean(
    @SerializedName("type") var type: String?,
    @SerializedName("data") var data: AdBean?) : Parcelable
