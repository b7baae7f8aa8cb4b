/*
 * Holds a follow count plus two lists of users and a filter string, parsed by Gson.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class FollowShort {
    @SerializedName("follow_count")
    var followCount: Int = 0
        private set

    /**
     * Reading a lateinit list throws if its JSON key was absent.
     */
    @SerializedName("hot_up_items")
    lateinit var hotUpItems: List<UserInfo>
        private set

    @SerializedName("follow_items")
    lateinit var followItems: List<UserInfo>
        private set

    @SerializedName("filter")
    lateinit var filter: String
        private set

}
