/*
 * Fades UpActivity's title in as its app bar collapses, driven by the bar's vertical scroll
 * offset.
 */
package com.media.blued_app.ui.mine

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class UpOffsetListener(val activity: UpActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (appBarLayout!!.totalScrollRange != 0) {
            // The offset runs from 0 down to minus the scroll range, so alpha rises from 0 to 1;
            // for example, an offset of -150 with a range of 300 gives 0.5.
            val alpha = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange;
            activity.titleBinding?.tvTitle?.alpha = alpha
        }
    }
}
