/*
 * Ties toolbar opacity to how far the app bar has collapsed, shares that fraction with the
 * fragment through offsetRatio, and hides the toolbar at full expansion.
 */
package com.media.blued_app.ui.skit

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.media.blued_app.databinding.FragmentSkitBinding
import kotlin.math.abs

@Suppress("DEPRECATION")
class SkitToolbarOffsetListener(
    private val fragment: SkitFragment,
    private val binding: FragmentSkitBinding
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset runs from 0 down to -totalScrollRange, so offset -150 with a range of 300
        // gives 0.5.
        fragment.offsetRatio = abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange
        binding.toolbar.alpha = fragment.offsetRatio
        if (fragment.offsetRatio == 0f) {
            binding.toolbar.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.VISIBLE
        }
    }
}
