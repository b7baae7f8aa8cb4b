/*
 * Holds the share data that Gson reads from JSON through the SerializedName keys. It is
 * Parcelable, so it can travel between Android components in a Bundle.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson still fills the private properties and Parcelize still writes them to the Parcel, but code
 * outside this class cannot read them.
 */
@Parcelize
class ShareInfoBean(
    @SerializedName("app_name")
    private val appName: String?,
    @SerializedName("app_sign")
    private val appSign: String?,
    @SerializedName("share_code")
    val shareCode: String?,
    @SerializedName("share_content")
    val shareContent: String?,
    @SerializedName("share_job_desc")
    private val shareJobDesc: String?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("share_num")
    private val shareNum: String?,
    @SerializedName("share_user_id")
    private val shareUserId: String?,
    @SerializedName("site_url")
    val siteUrl: String?
) : Parcelable
