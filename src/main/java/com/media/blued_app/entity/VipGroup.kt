/*
 * Holds one VIP tier parsed by Gson, and only its nullable item list can be read from outside the
 * class.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class VipGroup {
    @SerializedName("level")
    private lateinit var level: String
    @SerializedName("is_selected")
    private var selected: Boolean = false
    @SerializedName("name")
    private var name: Boolean = false
    @SerializedName("items")
    var items: List<VipItem>? = null
        private set
}
