/*
 * Holds one FAQ entry parsed by Gson. Only the title and content can be read from outside, and
 * either may be null.
 */
package com.media.blued_app.entity.message

import com.google.gson.annotations.SerializedName

class FaqItem {
    @SerializedName("created_at")
    private var createdAt: String? = null
    @SerializedName("id")
    private var faqId: String? = null
    @SerializedName("title")
    var title: String? = null
        private set
    @SerializedName("content")
    var content: String? = null
        private set

}
