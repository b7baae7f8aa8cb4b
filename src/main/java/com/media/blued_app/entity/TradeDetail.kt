/*
 * Gathers one trade post for display, parsed by Gson from camelCase keys and passed as a
 * Parcelable together with its nested Topic list. isShowSubmitButton arrives as a string rather
 * than a boolean.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradeDetail(
    @SerializedName("tradeId") val tradeId: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("vips") val vips: List<String>?,
    @SerializedName("type") val type: String?,
    @SerializedName("topics") val topics: List<Topic>?,
    @SerializedName("content") val content: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("video") val video: String?,
    @SerializedName("depositText") val depositText: String?,
    @SerializedName("isShowSubmitButton") val isShowSubmitButton: String?
): Parcelable
