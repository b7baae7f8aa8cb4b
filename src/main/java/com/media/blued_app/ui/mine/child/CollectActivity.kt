/*
 * Shows the user's favorites in a pager with a tab strip that holds a single video tab, whose list
 * loads from the movie favorite endpoint.
 */
package com.media.blued_app.ui.mine.child

import androidx.fragment.app.Fragment
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.ActivityHistoryBinding
import com.media.blued_app.ui.common.HistoryFragment
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity

class CollectActivity: BaseActivity<ActivityHistoryBinding>() {
    private val tabs: List<String> by lazy {
        listOf("视频", )
    }
    private val fragments: List<Fragment> by lazy {
        listOf(
            HistoryFragment.newInstance("movie/favorite", SearchType.Video)
        )
    }
    override fun initViews() {
        setTitleText("我的收藏")
        bodyBinding {
            // Tab labels and fragments are matched by index, so a new tab needs an entry in both
            // lists.
            vp.offscreenPageLimit = tabs.size
            vp.adapter = PagerAdapter(fragments, this@CollectActivity)
            homeTab.setViewPager(vp, tabs)
            homeTab.setCurrentTab(0)
        }
    }
}
