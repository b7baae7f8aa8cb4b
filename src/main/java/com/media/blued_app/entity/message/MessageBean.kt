/*
 * Represents one chat message parsed by Gson, exposing content, avatar and ownership while keeping
 * sender, type and ids private. isImage is false when type is null or is any value other than
 * "image".
 */
package com.media.blued_app.entity.message

import com.google.gson.annotations.SerializedName

class MessageBean(
    @SerializedName("user_id")
    private val userId: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("head_img")
    val headImg: String?,
    @SerializedName("nickname")
    private val nickname: String?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("is_my")
    val isMine: Boolean
    ) {
    /**
     * These body fields have no constructor parameter, so they stay null unless Gson sets them.
     */
    @SerializedName("time_label")
    private val timeLabel: String? = null
    @SerializedName("id")
    private val messageId: String? = null
    @SerializedName("ext")
    private val ext: String? = null

    /**
     * 是否为图片消息
     */
    val isImage: Boolean
        get() = "image" == type
}
