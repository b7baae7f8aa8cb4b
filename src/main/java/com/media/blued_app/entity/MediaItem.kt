/*
 * Holds one media entry decoded from JSON by Gson and passed between Android components as a
 * Parcelable. The constructor fields carry the server data plus local download and selection
 * state. Computed properties turn the raw type, payType, canvas and icon strings into flags and
 * drawable ids for display. Three body properties hold runtime-only state that is set after
 * decoding.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.qnmd.amldj.hv02rh.R
import com.smart.adapter.interf.SmartFragmentTypeExEntity
import kotlinx.coroutines.Job
import kotlinx.parcelize.Parcelize

/**
 * Fields without a SerializedName, such as sortOrder, are matched by Gson under their Kotlin field
 * name. Parcelize writes only these constructor properties.
 */
@Parcelize
class MediaItem(
    @SerializedName("id") val id: String,
    @SerializedName("img_x") val imgX: String,
    @SerializedName("img") val comicsImg: String,
    @SerializedName("img_y") val imgY: String,
    @SerializedName("name") val name: String?,
    @SerializedName("url") var url: String,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("alias_name") val aliasName: String?,
    @SerializedName("category") val category: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("nickname") val nickName: String,
    @SerializedName("headico") val headico: String,
    @SerializedName("fans") val fans: String,
    @SerializedName("img_type") val imgType: String,
    @SerializedName("favorite") val favorite: String,
    @SerializedName("click") val clickCount: String?,
    @SerializedName("time_label") val timeLabel: String?,
    @SerializedName("comment") val comment: String,
    @SerializedName("duration") val duration: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("play") val play: String?,
    @SerializedName("canvas") val canvas: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("type") val type: String?,
    @SerializedName("deny_msg") val denyMsg: String?,
    @SerializedName("status_text") val statusText: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("update_status") val updateStatus: String?,
    @SerializedName("money") val money: String?,
    @SerializedName("ico") val icon: String?,
    @SerializedName("free_chapter") val freeChapter: String?,
    @SerializedName("update_date") val updateDate: String?,
    @SerializedName("chapter_count") val chapterCount: String?,
    @SerializedName("tags") val tags: List<TagItem>?,
    @SerializedName("video_user") val videoUser: UserInfo?,
    @SerializedName("pay_type") val payType: String?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("select") var selected: Boolean,
    @SerializedName("is_adult") var isAdult: Boolean,
    @SerializedName("downloadStatus") var downloadStatus: String?,
    @SerializedName("downloadSuccessCount") var downloadSuccessCount: Int,
    @SerializedName("downloadTotal") var downloadTotal: Int,
    @SerializedName("localUrl") var localUrl: String,
    val sortOrder: Int
) : SmartFragmentTypeExEntity(), Parcelable {

    // The body properties below are not written by Parcelize, so a copy rebuilt from a Parcel
    // starts with all three back at null.
    var videoDetail: VideoDetail? = null
    var playable: Boolean? = null
    // Holds a coroutine Job on the item itself; it is not parcelled and is lost when the item
    // crosses a Parcel.
    var loadingJob: Job? = null

    // Reads the same icon string as badgeIcon and coverIcon; "audio" matches neither of their
    // tables, so it falls through to their transparent fallbacks.
    val isAudio: Boolean
        get() = icon == "audio"

    // A null playable counts as playable, so the item reads as playable until playable is set to
    // false explicitly.
    val isPlayable: Boolean
        get() = playable ?: true

    val isMoney: Boolean
        get() = payType == "money"

    val isShort: Boolean
        get() = canvas == "short"

    val isVip: Boolean
        get() = payType == "vip"

    val isNovel: Boolean
        get() = type == "novel"

    // Only type "video" maps to 1; every other value, null included, maps to 0, so a "novel" item
    // also gets 0.
    override fun fragmentType(): Int = if (type == "video") 1 else 0

    // Maps icon to a small badge drawable, with a transparent drawable for any other value or
    // null. For example, "hot" gives icon_comics_hot here but icon_cover_hot in coverIcon.
    @get:DrawableRes
    val badgeIcon: Int
        get() = when (icon) {
            "new" -> R.drawable.icon_comics_new
            "hot" -> R.drawable.icon_comics_hot
            "free" -> R.drawable.icon_comics_free
            else -> R.drawable.transparent_bg
        }

    // Larger cover overlay for the same icon string; "self" and "star" share one drawable.
    // Unmatched values and null fall back to a color resource id rather than a drawable.
    @get:DrawableRes
    val coverIcon: Int
        get() = when (icon) {
            "big_news" -> R.drawable.icon_cover_dirt
            "chinese" -> R.drawable.icon_cover_chinese
            "hd" -> R.drawable.icon_cover_hd
            "hot" -> R.drawable.icon_cover_hot
            "new" -> R.drawable.icon_cover_new
            "news" -> R.drawable.icon_cover_trend
            "self", "star" -> R.drawable.icon_cover_exclusive
            "money" -> R.drawable.icon_media_money
            "uncensored" -> R.drawable.icon_cover_uncensored
            "recommend" -> R.drawable.icon_cover_recommend
            else -> R.color.transparent
        }
}
