/*
 * Holds one video's detail record, with its fields filled from JSON by Gson under the
 * @SerializedName keys and passed between Android components as a Parcelable. Most fields are
 * nullable strings kept as the server sends them. A few are var so the app can change them after
 * parsing: the favorite and like flags, played duration, comment count, users and play-error
 * fields. Whether the video can be played depends only on the value of playErrorType.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class VideoDetail(
    @SerializedName("id")
    val videoId: String?,
    @SerializedName("name")
    val videoName: String?,
    @SerializedName("alias_name")
    val aliasName: String?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("child_title")
    val childTitle: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("actor")
    val actors: String?,
    @SerializedName("show_ad_method")
    val showAdMethod: String?,
    @SerializedName("no_vip_error")
    val noVipError: String?,
    @SerializedName("chapter_count")
    val chapterCount: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("director")
    val director: String?,
    @SerializedName("area")
    val area: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("release_at")
    val releaseAt: String?,
    @SerializedName("categories")
    val categories: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("play_ad_auto_jump")
    var playAdAutoJump: Boolean,
    @SerializedName("play_ad_show_time")
    var playAdShowTime: String?,
    @SerializedName("tags")
    val tags: List<TagItem>?,
    @SerializedName("ads")
    val ads: List<AdBean>?,
    @SerializedName("play_ads")
    val playAds: List<AdBean>?,
    @SerializedName("img")
    val image: String?,
    @SerializedName("img_x")
    val imageX: String?,
    @SerializedName("img_s")
    val imageS: String?,
    @SerializedName("img_y")
    val imageY: String?,
    @SerializedName("ico")
    val icon: String?,
    @SerializedName("click")
    val clickUrl: String?,
    @SerializedName("free_chapter")
    val freeChapter: String?,
    @SerializedName("last_chapter_id")
    val lastChapterId: String?,
    @SerializedName("chapter_show_num")
    val chapterShowNum: String?,
    @SerializedName("related_filter")
    val relatedFilter: String?,
    @SerializedName("has_favorite")
    var hasFavorite: Boolean,
    @SerializedName("is_adult")
    var isAdult: Boolean,
    @SerializedName("favorite")
    val favorite: String?,
    @SerializedName("love")
    val love: String?,
    @SerializedName("fans")
    val fans: String?,
    @SerializedName("has_love")
    var hasLove: Boolean,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("score")
    val score: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("played_duration")
    var playedDuration: Long,
    @SerializedName("pay_type")
    val payType: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("money")
    val money: Float,
    @SerializedName("pay_money")
    val payMoney: Float,
    @SerializedName("width")
    val width: String?,
    @SerializedName("height")
    val height: String?,
    @SerializedName("ad")
    val ad: AdBean?,
    @SerializedName("ad_play")
    val adPlay: AdBean?,
    @SerializedName("canvas")
    val canvas: String?,
    @SerializedName("share_info")
    val shareInfo: ShareInfoBean?,
    @SerializedName("chapter")
    val chapters: List<ChapterItem>?,
    @SerializedName("relation_video")
    val relationVideos: List<MediaItem>?,
    @SerializedName("related_items")
    val relatedItems: List<MediaItem>?,
    @SerializedName("comment_count")
    var commentCount: Int,
    @SerializedName("user")
    var user: UserInfo?,
    @SerializedName("video_user")
    var videoUser: UserInfo?,
    @SerializedName("play_error_type")
    var playErrorType: String?,
    @SerializedName("play_error")
    var playError: String?,
    @SerializedName("play_links")
    val playLinks: List<VideoLine>?,
    @SerializedName("links")
    val links: List<VideoLine>?,
) : Parcelable {
    /** 当前选中的线路 */
    @IgnoredOnParcel
    var selectedLine: VideoLine? = null

    /** 是否可以播放 */
    fun isPlayable(): Boolean =
        playErrorType != "need_vip" && playErrorType != "need_buy"

    /** 需要购买 */
    fun isNeedBuy(): Boolean = playErrorType == "need_buy"

    /** 需要VIP */
    fun isNeedVip(): Boolean = playErrorType == "need_vip"

    /** 是否有多线路 */
    fun hasMultipleLines(): Boolean {
        // The check counts only links and ignores playLinks. isNullOrEmpty carries a contract that
        // smart-casts links to non-null, which is why links.size needs no safe call here. With
        // null, empty or one line the result is false; with two or more lines it is true.
        return !links.isNullOrEmpty() && links.size > 1
    }
}
