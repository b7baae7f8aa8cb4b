/*
 * Parcelable Gson model of a shortcut button. ico is private and is exposed only through the
 * drawable that iconRes maps it to.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.qnmd.amldj.hv02rh.R
import kotlinx.parcelize.Parcelize

@Parcelize
class Buttons(
    @SerializedName("name") var name: String,
    @SerializedName("ico") private var ico: String,
    @SerializedName("show_type") var showType: String,
    @SerializedName("filter") var filter: String
) : Parcelable {
    /**
     * Matching is exact; an unlisted ico such as "Free" or an empty string falls back to
     * icon_home_fast_end.
     */
    @get:DrawableRes
    val iconRes: Int
        get() = when (ico) {
            "free" -> R.drawable.icon_home_fast_free
            "day" -> R.drawable.icon_home_fast_daily
            "special" -> R.drawable.icon_home_fast_topics
            else -> R.drawable.icon_home_fast_end
        }

}
