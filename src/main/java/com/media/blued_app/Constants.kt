/*
 * Holds app-wide UI constants: one shared outline provider that clips views to rounded corners.
 */
package com.media.blued_app

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.blankj.utilcode.util.SizeUtils

object Constants {
    /** Corner radius of clipped views such as ad banners. */
    private const val CORNER_RADIUS_DP = 8f

    /**
     * Rounds the corners of a view that sets clipToOutline, following its current size, so one
     * shared instance serves every banner.
     */
    val outlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Computed from the view's current size on each call, with the radius converted from
            // dp to pixels for the screen density.
            outline.setRoundRect(0, 0, view.width, view.height, SizeUtils.dp2px(CORNER_RADIUS_DP).toFloat())
        }
    }
}
