/*
 * Shows the user's purchases as seven swipeable tabs, each backed by a fragment that lists one
 * kind of item, most of them loaded from a purchase-log endpoint. tabs and fragments are matched
 * by index, so both lists must keep the same length and order. initViews passes them to the pager
 * and the tab strip, then selects the first tab.
 */
package com.media.blued_app.ui.mine.child

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.media.blued_app.bean.PostType
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.ActivityHistoryBinding
import com.media.blued_app.ui.common.CollectImageFragment
import com.media.blued_app.ui.common.CollectPostItemFragment
import com.media.blued_app.ui.common.HistoryFragment
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity

class BuyActivity : BaseActivity<ActivityHistoryBinding>() {
    private val tabs: List<String> by lazy {
        listOf(
            "视频", "漫画", "小说", "黄油", "帖子", "种子", "AI定制"
        )
    }
    private val fragments: List<Fragment> by lazy {
        listOf(
            HistoryFragment.newInstance("movie/buyLogs", SearchType.Video),
            HistoryFragment.newInstance("comics/buyLogs", SearchType.Comics),
            HistoryFragment.newInstance("novel/buyLogs", SearchType.Novel),
            CollectImageFragment().apply {
                // Unlike the other pages, this image list gets its endpoint, its post type and a
                // false flag through a bundle of arguments rather than through a factory method.
                arguments = bundleOf("url" to "post/buyLogs", "type" to PostType.Game, "bool" to false)
            },
            CollectPostItemFragment.newInstance(PostType.Posts),
            CollectPostItemFragment.newInstance(PostType.Bt),
            Fragment()
        )
    }

    override fun initViews() {
        setTitleText("我的购买")
        bodyBinding {
            // The off-screen limit equals the tab count, so every page is kept alive while the
            // user switches tabs.
            vp.offscreenPageLimit = tabs.size
            vp.adapter = PagerAdapter(fragments, this@BuyActivity)
            homeTab.setViewPager(vp,tabs)
            homeTab.setCurrentTab(0)
        }
    }
}
