/*
 * A named group of app items, both parsed by Gson and possibly null.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class GroupApp {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("items")
    var items: List<AppItem>? = null
        private set
}
