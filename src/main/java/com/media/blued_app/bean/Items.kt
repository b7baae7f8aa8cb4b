package com.media.blued_app.bean

import com.drake.brv.item.ItemHover

class Items(
    val icon: Int,
    val name: String,
    val summary: String? = null,
    val action: (() -> Unit)? = null
) : ItemHover {
    /**
     * Always false, unlike ItemHead, whose itemHover is always true.
     */
    override val itemHover: Boolean
        get() = false
}
