/*
 * Describes one purchasable VIP item filled by Gson. Private setters make the public values
 * read-only outside the class, and the level, old price and day tips are not readable outside it
 * at all.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class VipItem {

    @SerializedName("id")
    var itemId: String? = null
        private set

    @SerializedName("img")
    var img: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("level")
    private var level: String? = null

    /**
     * Stays 0 when the JSON has no end_time.
     */
    @SerializedName("end_time")
    var endTime: Int = 0
        private set

    @SerializedName("price")
    var price: String? = null
        private set

    @SerializedName("old_price")
    private var oldPrice: String? = null

    @SerializedName("day_tips")
    private var dayTips: String? = null

    @SerializedName("description")
    var description: String? = null
        private set

    /**
     * Stays null when the key is absent, so callers must handle null as well as empty lists.
     */
    @SerializedName("rights")
    var rights: List<Right>? = null
        private set

    @SerializedName("payments")
    var payments: List<PaymentItem>? = null
        private set
}
