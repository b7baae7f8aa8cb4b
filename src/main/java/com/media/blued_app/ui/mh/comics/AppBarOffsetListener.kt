/*
 * AppBarLayout calls this on each offset change. The offset runs from 0 down to minus the scroll
 * range and is mapped linearly onto the title's alpha.
 */
package com.media.blued_app.ui.mh.comics

import com.google.android.material.appbar.AppBarLayout
import com.media.common.base.core.BaseActivity
import kotlin.math.abs

/**
 * Fades the activity's title in as its app bar collapses: hidden when fully expanded, opaque when
 * fully collapsed (an offset of -150 with a range of 300 gives alpha 0.5).
 */
class AppBarOffsetListener(private val activity: BaseActivity<*>) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // An app bar that cannot scroll leaves the title as it is.
        if (range == 0) return
        // Nothing happens when the activity has no title binding.
        activity.titleBinding?.tvTitle?.alpha = abs(verticalOffset).toFloat() / range
    }
}
