/*
 * Builds the home screen's top tab pager from the server's video navigation list, choosing each
 * page's fragment by the tab's style string. The tab strip is given the pager, and a page-change
 * listener moves the strip and shows or hides a floating bottom-right banner ad. The banner is
 * first created on the first page selection and appears only on pages that are not
 * CommonBlockFragment, and only when bottom ads exist.
 */
package com.media.blued_app.ui.home

import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.FragmentHomeBinding
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ext.onClick
import com.media.blued_app.ui.common.CommonBlockFragment
import com.media.blued_app.ui.common.HomeTagFragment
import com.media.blued_app.ui.common.VideoBlockFragment
import com.media.blued_app.ui.mine.VipActivity
import com.media.blued_app.ui.posts.AppFragment
import com.media.blued_app.ui.search.SearchHomeActivity
import com.media.common.base.adapter.ViewPagerAdapter
import com.media.common.base.core.BaseFragment
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.helper.FxScopeHelper
import com.qnmd.amldj.app.R

open class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Empty when system info or its nav list is null, which makes initViews skip the pager setup.
     */
    open val tabs: List<TopTabItem> by lazy { GlobalData.systemInfo?.normalVideoNav ?: emptyList() }

    // Floating banner ad shown in the bottom-right corner of this fragment
    private val floatingScope by lazy(LazyThreadSafetyMode.NONE) {
        // NONE mode skips locking, since the scope is only reached from the page-selection
        // callback.
        val builder = FxScopeHelper.Builder()
        builder.setLayout(R.layout.banner_ad)
        builder.enableEdgeAdsorption()
        builder.setBottomBorderMargin(Math.abs(SizeUtils.dp2px(6f).toFloat()))
        builder.setRightBorderMargin(Math.abs(SizeUtils.dp2px(6f).toFloat()))
        builder.setGravity(FxGravity.RIGHT_OR_BOTTOM)
        builder.build().toControl(this@HomeFragment)
    }

    override fun initViews() = bodyBinding {
        btnSearch.onClick { requireContext().let { SearchHomeActivity.start(it,SearchType.Video) } }
        btnVip.onClick { requireContext().let { VipActivity.start(it) } }

        // With no tabs the two buttons still work, but the pager and the tab strip get no adapter
        // or titles.
        if (tabs.isEmpty()) return@bodyBinding
        // 选中项
        var currentIndex = -1
        // Takes the first tab flagged isSelect: flags false, true, true give 1. Stays -1 if none
        // is flagged.
        for (i in tabs.indices) {
            if (tabs[i].isSelect && currentIndex < 0)
                currentIndex = i
        }

        // Fragments keep tab order, so one pager position indexes both lists. Style video_6 gets
        // no bean argument.
        val fragments = tabs.map {
            when (it.style) {
                "video_1" -> VideoBlockFragment().apply { arguments = bundleOf("bean" to it) }
                "video_6" -> AppFragment()
                "video_8", "video_9" -> HomeUpFragment().apply { arguments = bundleOf("bean" to it) }
                else -> HomeTagFragment.newInstance(
                    bean = it,
                    type = SearchType.Video,
                )
            }
        }
        // A limit equal to the tab count keeps every page alive while swiping.
        vp.offscreenPageLimit = tabs.size
        vp.apply {
            offscreenPageLimit = tabs.size
            adapter = ViewPagerAdapter(childFragmentManager, fragments)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    homeTab.setCurrentTab(position)
                    if (fragments[position] !is CommonBlockFragment) {
                        // The banner content restarts at ad index 0 each time it is shown.
                        if (!floatingScope.isShow()) {
                            GlobalData.systemInfo?.bottomAds?.let { list ->
                                floatingScope.show()
                                floatingScope.updateViewContent(AdsBannerHolderProvider(list, 0))
                            }
                        }
                    } else {
                        floatingScope.hide()
                    }
                }
            })
        }
        homeTab.apply {
            // Titles follow pager order.
            setViewPager(vp, tabs.map { it.name }.toTypedArray())
            setCurrentTab(currentIndex)
        }
    }
}
