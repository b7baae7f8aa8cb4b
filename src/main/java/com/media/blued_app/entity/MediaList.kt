/*
 * Holds one titled list section decoded by Gson, with paging fields, an optional ad, and the media
 * items and banners it shows.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class MediaList {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("sub_name")
    var subName: String? = null

    @SerializedName("style")
    var style: String? = null

    @SerializedName("filter")
    var filter: String? = null

    @SerializedName("ico")
    var icon: String? = null

    @SerializedName("page_size")
    var pageSize = 0

    @SerializedName("page")
    var page = 0

    @SerializedName("ad")
    var ad: AdBean? = null

    /**
     * Gson fills items and banner by reflection. If a key is missing from the JSON, the field
     * stays unset and reading it throws UninitializedPropertyAccessException.
     */
    @SerializedName("items")
    lateinit var items: List<MediaItem>

    @SerializedName("banner")
    lateinit var banner: List<AdBean>
}
