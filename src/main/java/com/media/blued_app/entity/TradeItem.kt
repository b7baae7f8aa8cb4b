/*
 * Holds one purchasable option whose price, count and gift number are Gson-filled strings, plus a
 * selected flag.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class TradeItem {

    @SerializedName("gift_num") var giftNum: String? = null
    /**
     * True only for a non-empty value other than the exact text "0". For example, "3" gives true,
     * while null, "" and "0" give false.
     */
    fun hasGiftNum(): Boolean {
        return !giftNum.isNullOrEmpty() && giftNum != "0"
    }
    @SerializedName("price") var price: String? = null
    @SerializedName("num") var num: String? = null
    @SerializedName("id") var id: String? = null
    @SerializedName("price_tips") var priceTips: String? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("payments") var payments: List<PaymentItem>? = null
    var selected = false
}
