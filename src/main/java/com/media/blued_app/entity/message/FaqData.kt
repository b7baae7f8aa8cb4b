/*
 * Pairs the system avatar with FAQ entries, either of which may be null.
 */
package com.media.blued_app.entity.message

import com.google.gson.annotations.SerializedName

class FaqData(
    @SerializedName("system_head_img")
    val systemHeadImg: String?,
    @SerializedName("faq_items")
    val faqItems: List<FaqItem>?
)
