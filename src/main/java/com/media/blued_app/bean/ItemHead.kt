/*
 * Header row that the hover support can pin, since itemHover is true. It uses value equality
 * instead of identity.
 */
package com.media.blued_app.bean

import com.drake.brv.item.ItemHover

class ItemHead : ItemHover {
    val content = "0"
    override val itemHover = true

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemHead) return false
        // content and itemHover are the same constants in every instance, so any two ItemHead
        // objects compare equal and share one hash.
        return if (content != other.content) false else itemHover == other.itemHover
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + itemHover.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItemHead(content=$content, itemHover=$itemHover)"
    }
}
