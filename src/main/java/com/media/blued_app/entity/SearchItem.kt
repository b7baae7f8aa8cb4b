/*
 * Holds search tabs and ads from JSON, each list null when its key is missing.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class SearchItem {
    @SerializedName("items")
    var items: List<TopTabItem>? = null
        private set

    @SerializedName("ads")
    var ads: List<AdBean>? = null
        private set
}
