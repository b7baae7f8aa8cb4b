/*
 * Represents a user in a fans or follow list, filled by Gson, where hasFollow is the only property
 * whose setter notifies data-binding observers when it changes.
 */
package com.media.blued_app.entity

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

class FansItem : BaseObservable() {

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("user_id")
    var userId: String? = null
        private set

    @SerializedName("nickname")
    var nickname: String? = null
        private set

    @SerializedName("follow")
    var follow: String? = null
        private set

    @SerializedName("love")
    var love: String? = null
        private set

    @SerializedName("img")
    var img: String? = null
        private set

    @SerializedName("sign")
    var sign: String? = null
        private set

    @SerializedName("works_count")
    private var worksCount: String? = null

    @SerializedName("fans")
    var fans: String? = null
        private set

    @SerializedName("is_vip")
    private var isVip = false

    @SerializedName("is_up")
    private var isUp = false

    @SerializedName("is_official")
    private var isOfficial = false

    @SerializedName("is_follow")
    private var isFollow = false

    /**
     * Gson writes the backing field directly, so deserialized values do not trigger notifyChange;
     * only assignments made in code do.
     */
    @SerializedName("has_follow")
    var hasFollow = false
        set(followed) {
            field = followed
            // notifyChange tells listeners that every property changed, so all bindings on this
            // item refresh, not just the follow state.
            notifyChange()
        }
}
