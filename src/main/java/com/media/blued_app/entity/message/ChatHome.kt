/*
 * Carries the chat home payload of messages, FAQ entries and the system avatar, all filled by
 * Gson.
 */
package com.media.blued_app.entity.message

import com.google.gson.annotations.SerializedName

class ChatHome {
    /**
     * Reading this before it is assigned throws.
     */
    @SerializedName("message")
    lateinit var messages: List<MessageBean>
        private set

    @SerializedName("faq")
    lateinit var faqs: List<FaqItem>
        private set

    @SerializedName("system_head_img")
    lateinit var systemHeadImg: String
        private set
}
