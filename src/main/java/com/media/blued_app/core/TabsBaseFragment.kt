/*
 * Base class for fragments that show a ViewPager of pages supplied by a subclass, with two tab
 * strips bound to it. initViews fills the pager from getFragments, attaches both strips using
 * getTitles, then selects selectedTab, so selectedTab must be set before initViews runs.
 */
package com.media.blued_app.core

import androidx.fragment.app.Fragment
import com.media.blued_app.databinding.FragmentTabsBaseBinding
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseFragment

abstract class TabsBaseFragment : BaseFragment<FragmentTabsBaseBinding>() {

    //记录外部传入的选中页
    var selectedTab: Int = 0

    override fun initViews() {
        bodyBinding {
            val titles = getTitles()
            // If there are no titles, the pager gets no adapter and neither tab strip is bound.
            if (titles.isNullOrEmpty()) return@bodyBinding
            //注意，同样需要设置ViewPager的缓存limit
            pager.offscreenPageLimit = titles.size
            pager.isSaveEnabled = false
            //ViewPager
            pager.adapter = PagerAdapter(getFragments(), this@TabsBaseFragment)

            homeTab.setViewPager(pager, getTitles())
            homeTab2.setViewPager(pager, getTitles())
            //加载选中项
            homeTab2.setCurrentTab(selectedTab)
            homeTab.setCurrentTab(selectedTab)
        }
    }

    abstract fun getTitles(): List<String>

    abstract fun getFragments(): List<Fragment>
}
