/*
 * Holds a recharge page response: the products on offer, the user's balance and text tips. Every
 * field stays null when its key is absent.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class RechargeBean {
    @SerializedName("products")
    var products: List<TradeItem>? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("user_id")
    var userId: String? = null
        private set

    /**
     * Kept as a string, exactly as sent.
     */
    @SerializedName("balance")
    var balance: String? = null
        private set

    @SerializedName("point_tips")
    var pointTips: String? = null
        private set

    @SerializedName("tips")
    var tips: String? = null
        private set
}
