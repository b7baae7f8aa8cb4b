/*
 * Gson model of the home page payload: banners, ads, app groups and hot apps. Each list starts
 * null and stays null when its key is absent, and only Gson assigns them.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class AppHome {

    @SerializedName("banner")
    var banner: List<AdBean>? = null
        private set

    /**
     * 广告
     */
    @SerializedName("ad_items")
    var adItems: List<AdBean>? = null
        private set

    @SerializedName("group_items")
    var groupItems: List<GroupApp>? = null
        private set

    @SerializedName("hot_items")
    var hotItems: List<AppItem>? = null
        private set
}
