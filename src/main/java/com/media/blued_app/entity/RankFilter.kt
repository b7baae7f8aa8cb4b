/*
 * Holds the time and type tab lists for a ranking filter, each null if absent.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class RankFilter {
    @SerializedName("time_items")
    var timeItems: List<TopTabItem>? = null
        private set

    @SerializedName("type_items")
    var typeItems: List<TopTabItem>? = null
        private set
}
