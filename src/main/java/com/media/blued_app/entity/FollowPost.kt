/*
 * Groups several sections of one JSON response parsed by Gson: banner ads, a list of users with a
 * title and filter string, a post notice and a post filter; every field may be null.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName
import com.media.straw.berry.entity.NoticeBean

class FollowPost {

    @SerializedName("banner")
    var banner: List<AdBean>? = null
        private set

    @SerializedName("up_items")
    var upItems: List<UserInfo>? = null
        private set

    @SerializedName("post_notice")
    var postNotice: NoticeBean? = null
        private set

    @SerializedName("post_filter")
    var postFilter: String? = null
        private set

    @SerializedName("up_title")
    var upTitle: String? = null
        private set

    @SerializedName("up_method")
    private val upMethod: String? = null

    @SerializedName("up_filter")
    var upFilter: String? = null
        private set

}
