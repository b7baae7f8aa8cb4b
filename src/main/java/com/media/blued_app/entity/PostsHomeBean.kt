/*
 * Holds the home data of the posts section: block details, category tags, banners, order tabs and
 * a notice. Gson writes the fields by reflection, so the private setters do not block decoding,
 * and other code can only read them.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName
import com.media.straw.berry.entity.NoticeBean

class PostsHomeBean {
    @SerializedName("block_name")
    var blockName: String? = null
        private set

    /**
     * Kept as the string sent in JSON, and nothing here converts it to a number.
     */
    @SerializedName("max_show_cat_num")
    var maxShowCatNum: String? = null
        private set

    @SerializedName("block_id")
    var blockId: String? = null
        private set

    @SerializedName("categories")
    var categories: List<TagItem>? = null
        private set

    @SerializedName("banner")
    var banners: List<AdBean>? = null
        private set

    @SerializedName("orders")
    var orders: List<TopTabItem>? = null
        private set

    @SerializedName("post_notice")
    var postNotice: NoticeBean? = null
        private set
}
