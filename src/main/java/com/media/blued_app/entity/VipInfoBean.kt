/*
 * Holds a user's VIP page data parsed by Gson, exposing read-only tips and flattening the private
 * tier groups into one item list.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class VipInfoBean {

    @SerializedName("user_id")
    private var userId: String? = null
    @SerializedName("username")
    private var username: String? = null
    @SerializedName("group")
    private var groups: List<VipGroup>? = null
    @SerializedName("maxCountDown")
    private var maxCountDown = 0
    @SerializedName("tips")
    var tips: String? = null
        private set
    @SerializedName("vip_tips")
    var vipTips: String? = null
        private set


    /**
     * Builds a new list on every read, appending each group's items in order. Null groups or item
     * lists add nothing, which can give an empty list.
     */
    val allItems: ArrayList<VipItem>
        get() {
            val allItems = ArrayList<VipItem>()
            groups?.forEach {
                it.items?.let { items ->
                    allItems.addAll(items)
                }
            }
            return allItems
        }
}
