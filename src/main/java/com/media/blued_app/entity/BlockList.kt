/*
 * Gson model of one content block: media lists, banners, menus, buttons, child navigation, up
 * users and their filter. The six lateinit lists throw UninitializedPropertyAccessException on
 * read when their key is missing or null. The nullable fields instead stay null. Only Gson assigns
 * any of them.
 */
package com.media.blued_app.entity

import com.google.gson.annotations.SerializedName

class BlockList {

    /**
     * 当前类型视频资源列表数据
     */
    @SerializedName("block")
    lateinit var block: List<MediaList>
        private set

    /**
     * 当前页面的广告列表
     */
    @SerializedName("banner")
    lateinit var banner: List<AdBean>
        private set

    /**
     * 当前视频分类列表
     */
    @SerializedName("menus")
    lateinit var menus: List<TopTabItem>
        private set

    /**
     * 按钮列表
     */
    @SerializedName("buttons")
    lateinit var buttons: List<Buttons>
        private set

    /**
     * 子导航列表
     */
    @SerializedName("child_nav_items")
    lateinit var childNavItems: List<TopTabItem>
        private set

    /**
     * UP列表
     */
    @SerializedName("up")
    lateinit var up: List<UserInfo>
        private set

    /**
     * UP列表过滤条件
     */
    @SerializedName("up_filter")
    var upFilter: String? = null
        private set

    /**
     * 作者模块名称
     */
    @SerializedName("up_title")
    var upTitle: String? = null
        private set

    /**
     * Unlike the lateinit lists above, a missing items key leaves null here instead of causing an
     * exception on read.
     */
    @SerializedName("items")
    var items: List<MediaItem>? = null
        private set

    /**
     * The block id and name are private with no accessor, so they stay internal.
     */
    @SerializedName("id")
    private var blockId: String? = null

    @SerializedName("name")
    private var blockName: String? = null
}
