/*
 * Mirrors the reading scroll position onto a progress bar and two counters on every scroll event.
 */
package com.media.blued_app.ui.mh.novel

import androidx.core.widget.NestedScrollView
import com.media.blued_app.databinding.ActivityNovelReadBinding

class NovelReadScrollListener(private val binding: ActivityNovelReadBinding) :
    NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Max scroll is content height minus viewport height, e.g. 5000 - 1800 = 3200, which
        // scrollY reaches at the bottom.
        val progressMax = v.getChildAt(0).measuredHeight - v.measuredHeight
        binding.progress.max = progressMax
        binding.progress.progress = scrollY
        binding.tvCurrent.text = scrollY.toString()
        binding.tvTotal.text = progressMax.toString()
    }
}
