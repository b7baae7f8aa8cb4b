package com.media.common.base.abs

/** How a switchable list lays out its items. */
enum class SwitchType {
    /** One column. */
    VERTICAL,

    /** The list's own grid. */
    GRID,
}

/** A page whose list can switch between one column and a grid, e.g. by a toggle of its host. */
interface SwitchAble {
    fun setSwitchType(type: SwitchType)
}
