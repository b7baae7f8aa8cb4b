/*
 * Parcelable Gson model of a menu tab, with remote icon URLs and a bundled drawable chosen from
 * code.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.qnmd.amldj.hv02rh.R
import kotlinx.parcelize.Parcelize

@Parcelize
class AppMenu(
    @SerializedName("name") var name: String,
    @SerializedName("code") var code: String,
    @SerializedName("ico") var ico: String,
    @SerializedName("selected_ico") var selectedIco: String
) : Parcelable {
    /**
     * Matching is exact and case-sensitive; any other code falls back to icon_home_rank, so "Game"
     * gets the rank icon.
     */
    @get:DrawableRes
    val iconRes: Int
        get() = when (code) {
            "douyin" -> R.drawable.icon_home_dy
            "game" -> R.drawable.icon_home_game
            "ai" -> R.drawable.icon_home_ai
            "file" -> R.drawable.icon_home_bt
            else -> R.drawable.icon_home_rank
        }
}
