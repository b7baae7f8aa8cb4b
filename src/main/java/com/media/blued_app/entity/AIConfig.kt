/*
 * Gson model of AI feature settings, filled by reflection through the SerializedName keys. Every
 * value arrives as a String, prices and counts included, so callers must parse the numbers
 * themselves. The properties are lateinit with private setters. If a key is absent or null in the
 * JSON, Gson leaves the field null, and reading that property throws
 * UninitializedPropertyAccessException.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class AIConfig {
    @SerializedName("ai_quyi_price")
    lateinit var quyiPrice: String
        private set

    @SerializedName("ai_quyi_max_num")
    lateinit var quyiMaxNum: String
        private set

    @SerializedName("ai_huihua_price")
    lateinit var huihuaPrice: String
        private set

    @SerializedName("ai_huihua_max_num")
    lateinit var huihuaMaxNum: String
        private set

    @SerializedName("ai_change_price")
    lateinit var changePrice: String
        private set

    @SerializedName("ai_change_public_price")
    lateinit var changePublicPrice: String
        private set

    @SerializedName("ai_change_min_face_num")
    lateinit var changeMinFaceNum: String
        private set

    @SerializedName("ai_change_min_num")
    lateinit var changeMinNum: String
        private set

    @SerializedName("ai_change_video_price")
    lateinit var changeVideoPrice: String
        private set

    @SerializedName("ai_change_video_min_face_num")
    lateinit var changeVideoMinFaceNum: String
        private set

    @SerializedName("ai_tips")
    lateinit var tips: String
        private set

    /**
     * These three category ids are private with no accessor, so code outside this class cannot
     * read them.
     */
    @SerializedName("ai_quyi_cat_id")
    private lateinit var quyiCatId: String

    @SerializedName("ai_huihua_cat_id")
    private lateinit var huihuaCatId: String

    @SerializedName("ai_change_cat_id")
    private lateinit var changeCatId: String

    /**
     * Each element is parsed by Gson as an AITemplate.
     */
    @SerializedName("ai_change_video_template")
    lateinit var changeVideoTemplate: List<AITemplate>
        private set

}
