/*
 * Carries a login result parsed by Gson and passed as a Parcelable. extra has no SerializedName,
 * so Gson matches it by its field name.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Token(
    @SerializedName("user_id") var userId: String?,
    val extra: String?,
    @SerializedName("expired_at") var expiredAt: String?,
    @SerializedName("token") var token: String?,
    @SerializedName("username") var username: String?,
    @SerializedName("set_pwd")  private var setPwd: Boolean,
): Parcelable
