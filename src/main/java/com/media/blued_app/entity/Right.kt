/*
 * Describes one entitlement by name and code, and maps the code to a drawable for display.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName
import com.qnmd.amldj.hv02rh.R

class Right {
    @SerializedName("name")
    lateinit var name: String

    @SerializedName("code")
    lateinit var code: String

    /**
     * Matches code exactly against fixed strings. For example, "vip_post" yields icon_vip_posts,
     * "vip_comics" and "vip_cartoon" both yield icon_vip_comic, and any unlisted code falls back
     * to icon_vip_member. Because code is lateinit, reading iconRes before code is set throws
     * UninitializedPropertyAccessException.
     */
    val iconRes: Int get() = when (code) {
        "no_ad" -> R.drawable.icon_vip_ad
        "chat" -> R.drawable.icon_vip_chat
        "vip_douyin_movie" -> R.drawable.icon_vip_anime
        "vip_movie" -> R.drawable.icon_vip_videos
        "vip_short_movie" -> R.drawable.icon_vip_short_video
        "comment" -> R.drawable.icon_vip_comments
        "game" -> R.drawable.icon_vip_game
        "vip_novel" -> R.drawable.icon_vip_novel
        "vip_comics" -> R.drawable.icon_vip_comic
        "vip_cartoon" -> R.drawable.icon_vip_comic
        "vip_image" -> R.drawable.icon_vip_image
        "vip_post" -> R.drawable.icon_vip_posts
        "anwang" -> R.drawable.icon_vip_dark
        "vip_file" -> R.drawable.icon_vip_bt
        "vip_line" -> R.drawable.icon_vip_fast
        "vip_download" -> R.drawable.icon_vip_download
        "vip_service" -> R.drawable.icon_vip_service
        "vip_add_post" -> R.drawable.icon_vip_add_post
        "nickname" -> R.drawable.icon_vip_nickname
        "money_discount" -> R.drawable.icon_vip_money_discount

        else -> R.drawable.icon_vip_member
    }
}
