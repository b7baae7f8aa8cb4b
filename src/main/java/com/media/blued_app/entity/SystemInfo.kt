/*
 * Models the system configuration payload. Gson fills each property from its SerializedName key,
 * and Parcelize makes the object Parcelable so it can be passed in a Bundle. Besides the raw
 * values (version strings, upload limits, ad lists, navigation tab lists, notices and a token),
 * the class offers two checks. Each one compares a server version string with the installed app's
 * version name through VersionUtils.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.blankj.utilcode.util.AppUtils
import com.google.gson.annotations.SerializedName
import com.media.blued_app.utils.VersionUtils
import com.media.straw.berry.entity.NoticeBean
import kotlinx.parcelize.Parcelize

/**
 * Every property, private or public, is parcelled and filled by Gson. Private ones such as
 * uploadToken or minVersion are reachable only inside this class, and minVersion is read only by
 * isMinVersionMet. The Boolean and Int properties are non-null, so under Gson's default
 * construction an absent key leaves them false or 0 rather than null. The nullable strings and
 * lists stay null.
 */
@Parcelize
class SystemInfo(
    @SerializedName("version")
    val version: String?,
    @SerializedName("min_version")
    private val minVersion: String?,
    @SerializedName("version_description")
    val versionDescription: String?,
    @SerializedName("download_url")
    val downloadUrl: String?,
    @SerializedName("site_url")
    val siteUrl: String?,
    @SerializedName("can_use")
    val canUse: Boolean,
    @SerializedName("error_msg")
    private val errorMsg: String?,
    @SerializedName("short_filter")
    private val shortFilter: String?,
    @SerializedName("service_link")
    val serviceLink: String?,
    @SerializedName("group_link")
    val groupLink: String?,
    @SerializedName("douyin_recommend_filter")
    val douyinRecommendFilter: String?,
    @SerializedName("service_email")
    val serviceEmail: String?,
    @SerializedName("cdn_header")
    val cdnHeader: String?,
    @SerializedName("upload_url")
    private val uploadUrl: String?,
    @SerializedName("upload_token")
    private val uploadToken: String?,
    @SerializedName("upload_image_url")
    val uploadImageUrl: String?,
    @SerializedName("upload_file_url")
    val uploadFileUrl: String?,
    @SerializedName("upload_file_query_url")
    val uploadFileQueryUrl: String?,
    @SerializedName("upload_image_max_length")
    val uploadImageMaxLength: Int,
    @SerializedName("upload_file_max_length")
    val uploadFileMaxLength: Int,
    @SerializedName("ad_auto_jump")
    private val adAutoJump: Boolean,
    @SerializedName("is_verify")
    val isVerify: Boolean,
    @SerializedName("ad_show_time")
    val adShowTime: Int,
    @SerializedName("ad")
    val ads: List<AdBean>?,
    @SerializedName("bottom_ad")
    val bottomAds: List<AdBean>?,
    @SerializedName("layer")
    val layerAds: List<TypeAdBean>?,
    @SerializedName("app_menu")
    val appMenu: List<AppMenu>?,
    @SerializedName("post_nav")
    val postNav: List<TopTabItem>?,
    @SerializedName("video_sort")
    val videoSort: List<TopTabItem>?,
    @SerializedName("short_nav")
    val shortNav: List<TopTabItem>?,
    @SerializedName("novel_nav")
    val novelNav: List<TopTabItem>?,
    @SerializedName("app_nav")
    private val appNav: List<TopTabItem>?,
    @SerializedName("comics_nav")
    val comicsNav: List<TopTabItem>?,
    @SerializedName("douyin_find_nav")
    val douyinFindNav: List<TopTabItem>?,
    @SerializedName("cartoon_video_nav")
    val cartoonVideoNav: List<TopTabItem>?,
    @SerializedName("dark_video_nav")
    val darkVideoNav: List<TopTabItem>?,
    @SerializedName("normal_video_nav")
    val normalVideoNav: List<TopTabItem>?,
    @SerializedName("resource_nav")
    val resourceNav: List<TopTabItem>?,
    @SerializedName("notice")
    private val notice: String?,
    @SerializedName("account_login_tips")
    private val accountLoginTips: String?,
    @SerializedName("movie_notice")
    private val movieNotice: NoticeBean?,
    @SerializedName("post_notice")
    private val postNotice: NoticeBean?,
    @SerializedName("token")
    val token: Token?,
    @SerializedName("withdraw_tips")
    private val withdrawTips: String?,
    @SerializedName("dark_tips")
    val darkTips: String?
) : Parcelable {
    // Passes minVersion first and the installed version name second to
    // VersionUtils.isNewerVersion. If the server sent no min_version, both arguments are the
    // installed version, so the result is whatever isNewerVersion returns for two equal strings.
    fun isMinVersionMet() =
        VersionUtils.isNewerVersion(minVersion ?: AppUtils.getAppVersionName(),AppUtils.getAppVersionName())

    // Makes the same comparison as isMinVersionMet, but against version rather than minVersion. A
    // null version likewise turns into comparing the installed version name with itself.
    fun isVersionMet() =
        VersionUtils.isNewerVersion(version ?: AppUtils.getAppVersionName(), AppUtils.getAppVersionName())
}
