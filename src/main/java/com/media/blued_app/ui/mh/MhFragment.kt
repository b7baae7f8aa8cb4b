/*
 * Hosts four content tabs in a pager and a floating bottom-right banner ad. The tab titles come
 * from a string array, and the page fragments are built lazily in a fixed order. That order
 * matters in two places: the search icon maps the current page index to a search type, and the tab
 * strip pairs each title with the page at the same index. The floating ad is created once on first
 * use, bound to this fragment, and shown only when global system info carries bottom ads.
 */
package com.media.blued_app.ui.mh

import com.blankj.utilcode.util.SizeUtils
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.SearchType
import com.media.blued_app.core.TabsBaseFragment
import com.media.blued_app.databinding.FragmentPostsBinding
import com.media.blued_app.ext.onClick
import com.media.blued_app.ui.home.AdsBannerHolderProvider
import com.media.blued_app.ui.mh.cartoon.CartoonFragment
import com.media.blued_app.ui.mh.comics.ComicsFragment
import com.media.blued_app.ui.mh.novel.NovelFragment
import com.media.blued_app.ui.mh.skit.SkitFragment
import com.media.blued_app.ui.search.SearchHomeActivity
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseFragment
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.helper.FxScopeHelper
import com.qnmd.amldj.hv02rh.R
import kotlin.math.abs

class MhFragment : BaseFragment<FragmentPostsBinding>() {
    private val titles: Array<String> by lazy {
        resources.getStringArray(R.array.erciyuan_tab)
    }
    /**
     * The list order must match the search-type mapping in initViews: index 0 is comics, 1 is
     * cartoon, 2 is novel and 3 is skit.
     */
    private val fragments: List<TabsBaseFragment> by lazy {
        listOf(ComicsFragment(), CartoonFragment(), NovelFragment(), SkitFragment())
    }

    // Floating banner ad in the bottom-right corner with a small edge margin
    private val floatingAd by lazy(LazyThreadSafetyMode.NONE) {
        val builder = FxScopeHelper.Builder()
        builder.setLayout(R.layout.banner_ad)
        builder.enableEdgeAdsorption()
        // Six dp is converted to pixels and used for both the bottom and the right border margins.
        val margin = 6f
        builder.setBottomBorderMargin(abs(SizeUtils.dp2px(margin).toFloat()))
        builder.setRightBorderMargin(abs(SizeUtils.dp2px(margin).toFloat()))
        builder.setGravity(FxGravity.RIGHT_OR_BOTTOM)
        builder.build().toControl(this@MhFragment)
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun initViews() {
        bodyBinding {
            onClick(ivSearch) {
                // Any index other than 0, 1 or 2, including the skit page at 3, falls through to
                // SearchType.Short.
                val type = when (vp.currentItem) {
                    0 -> SearchType.Comics
                    1 -> SearchType.Cartoon
                    2 -> SearchType.Novel
                    else -> SearchType.Short
                }
                SearchHomeActivity.start(requireContext(), type)
            }
            // The off-screen limit equals the tab count, so with four titles every page stays
            // loaded when the user switches tabs.
            vp.offscreenPageLimit = titles.size
            vp.adapter = PagerAdapter(fragments, this@MhFragment)
            homeTab.setViewPager(vp, titles.asList())
            // DEFAULT_TAB_INDEX is 0, so the comics tab is selected first.
            homeTab.setCurrentTab(DEFAULT_TAB_INDEX)
        }
        bottomAds()
    }

    private fun bottomAds(){
        floatingAd.apply {
            // The isShow check keeps a second call from showing the ad again or rebinding its
            // content.
            if (!isShow()) {
                // No ad is shown when systemInfo or its bottomAds is null.
                GlobalData.systemInfo?.bottomAds?.let { ads ->
                    show()
                    updateViewContent(AdsBannerHolderProvider(ads, 1))
                }
            }
        }
    }
}
