/*
 * Holds a user profile that Gson fills from JSON: identity, VIP and distributor status, social
 * counts, subscription data, menus and media items. Being Parcelable, it can be passed between
 * Android components. As a BaseObservable, it can back data binding. Fields declared var can be
 * changed in place after parsing, such as follow state, balance and subscription. Helper methods
 * derive a high-level flag from the level string, and pick the sex icon and label from the sex
 * code.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.qnmd.amldj.hv02rh.R
import kotlinx.parcelize.Parcelize

@Parcelize
class UserInfo(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("id") val infoId: String?,
    @SerializedName("img") var avatar: String?,
    @SerializedName("username") var username: String?,
    @SerializedName("nickname") var nickname: String?,
    @SerializedName("sign") var sign: String?,

    @SerializedName("phone") var phone: String?,

    // 1 man 2 womon
    @SerializedName("sex") var sex: String?,
    @SerializedName("is_vip") var isVip: Boolean,
    // 是否分销
    @SerializedName("is_up") val isUp: Boolean,
    @SerializedName("is_cy_vip") val isCyVip: Boolean,
    @SerializedName("level") val level: String?,
    @SerializedName("group_style") val groupStyle: String?,
    @SerializedName("parent_name") var parentName: String?,
    @SerializedName("income") val income: String?,
    @SerializedName("group_name") val groupName: String?,
    @SerializedName("vip_buy_tips") val vipBuyTips: String?,
    // 会员到期时间
    @SerializedName("group_end_time") val groupEndTime: String?,
    // 分销商到期时间
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("account_slat") val accountSalt: String?,
    @SerializedName("account_name") val accountName: String?,
    // 是否订阅
    @SerializedName("subscribe_status") var subscribeStatus: Boolean,
    @SerializedName("subscribe_price") val subscribePrice: String?,
    @SerializedName("subscribe_tips") val subscribeTips: List<String>?,
    @SerializedName("menus") val menus: List<TopTabItem>?,
    @SerializedName("level_name") val levelName: String?,
    // 积分
    @SerializedName("integral") val integral: Int,
    @SerializedName("fans") val fans: Int,
    @SerializedName("follow") val follow: Int,
    @SerializedName("love") val love: Int,
    // 收藏数
    @SerializedName("movie_count") val movieCount: Int,
    @SerializedName("balance") var balance: Float,

    //bbs
    // 我是否关注了他
    @SerializedName("is_follow") var isFollow: Boolean,
    // 他是否有关注我
    @SerializedName("has_follow") var hasFollow: Boolean,
    @SerializedName("items") var items: List<MediaItem>?,
    val hasExtra: Boolean = false
) : BaseObservable(), Parcelable {

    // True when level parses to 3 or more, and a null level counts as 0. For example, "2" gives
    // false and "3" gives true. A level that is not an integer string makes toInt throw
    // NumberFormatException.
    fun isHighLevel(): Boolean {
        return (level?.toInt() ?: 0) >= 3
    }

    // Maps the sex code to a drawable: "1" gives the man icon and "2" the woman icon. Any other
    // value, null included, gives a transparent background, so no mark shows.
    @DrawableRes
    fun getSexIcon(): Int {
        return when (sex) {
            "1" -> R.drawable.icon_man
            "2" -> R.drawable.icon_womon
            else -> R.drawable.transparent_bg
        }
    }

    // The word on the sex mark: "男" for "1", "女" for "2", none otherwise.
    fun getSexText(): String = when (sex) {
        "1" -> "男"
        "2" -> "女"
        else -> ""
    }
}
