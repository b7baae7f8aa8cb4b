/*
 * Shows the history screen as a one-tab pager whose only page is a HistoryFragment built with
 * "movie/history" and SearchType.Video; initViews sets the title, then the adapter, then the tab
 * strip.
 */
package com.media.blued_app.ui.mine.child

import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.ActivityHistoryBinding
import com.media.blued_app.ui.common.HistoryFragment
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity

class HistoryActivity : BaseActivity<ActivityHistoryBinding>() {
    val tabs by lazy { listOf("视频") }
    val fragments by lazy {
        listOf(
            HistoryFragment.newInstance("movie/history", SearchType.Video),
        )
    }

    override fun initViews() {
        setTitleText("历史记录")
        bodyBinding {
            // Equals tabs.size (1 here), so every page stays alive offscreen.
            vp.offscreenPageLimit = tabs.size
            vp.adapter = PagerAdapter(fragments, this@HistoryActivity)
            homeTab.setViewPager(vp, tabs)
            homeTab.setCurrentTab(0)
        }
    }
}
