/*
 * A named block of post items with a style and a filter string, all parsed by Gson and nullable.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class ImageBlock {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("style")
    var style: String? = null
        private set

    @SerializedName("filter")
    var filter: String? = null
        private set

    @SerializedName("items")
    var items: List<PostItem>? = null
        private set
}
