/*
 * Holds a topic's id and name with two integer values, watch_limit and deposit, parsed by Gson and
 * nested in a TradeDetail parcel.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Topic(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("watch_limit") val watchLimit: Int,
    @SerializedName("deposit") val deposit: Int
) : Parcelable
