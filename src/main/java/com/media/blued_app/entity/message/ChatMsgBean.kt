/*
 * Mirrors one chat record parsed by Gson, including optional message history, FAQ entries and a
 * system avatar. Every field is private, so nothing in it can be read from outside the class.
 */
package com.media.blued_app.entity.message

import com.google.gson.annotations.SerializedName

class ChatMsgBean {
    @SerializedName("user_id")
    private var userId: String? = null
    @SerializedName("headico")
    private var headIco: String? = null
    @SerializedName("id")
    private var chatId: String? = null
    @SerializedName("nickname")
    private var nickname: String? = null
    @SerializedName("type")
    private var type: String? = null
    @SerializedName("time_label")
    private var timeLabel: String? = null
    @SerializedName("content")
    private var content: String? = null
    /**
     * Stays false when is_my is missing.
     */
    @SerializedName("is_my")
    private var isMine = false
    @SerializedName("link")
    private var link: String? = null
    @SerializedName("ext")
    private var ext: String? = null
    @SerializedName("message")
    private var messages: List<MessageBean>? = null
    /**
     * Declared lateinit, so reading it before Gson assigns it throws an exception.
     */
    @SerializedName("faq")
    private lateinit var faqs: List<FaqItem>
    @SerializedName("system_head_img")
    private lateinit var systemHeadImg: String

}
