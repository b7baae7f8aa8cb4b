package com.media.blued_app.bean

import com.drake.brv.item.ItemHover

class Items(
    val icon: Int,
    val title: String,
    val summary: String? = null,
    val onClick: () -> Unit = {}
) : ItemHover {
    /**
     * Always false, unlike ItemHead, whose itemHover is always true.
     */
    override val itemHover: Boolean
        get() = false
}
