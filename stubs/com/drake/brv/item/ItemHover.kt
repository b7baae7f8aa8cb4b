// Stand-in for BRV (com.drake.brv), which is not served here: written from this project's callers.
package com.drake.brv.item

/** A model that can mark its row as a hovering (sticky) one. */
interface ItemHover {
    /**
     * Read-only here; BRV declares it var.
     */
    val itemHover: Boolean
}
