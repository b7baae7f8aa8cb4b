/*
 * Builds the top-level square page as a tab pager from the server-provided resourceNav list. A tab
 * whose postType is None shows an AppFragment; every other tab shows a SquareTabFragment with its
 * post type passed under the "type" argument. The search button opens search for the current page.
 */
package com.media.blued_app.ui.posts

import androidx.core.os.bundleOf
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.PostType
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.FragmentPostsBinding
import com.media.blued_app.ext.onClick
import com.media.blued_app.ui.search.SearchHomeActivity
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseFragment

class SquareFragment : BaseFragment<FragmentPostsBinding>() {
    private val tabs by lazy { GlobalData.systemInfo?.resourceNav ?: emptyList() }

    override fun initViews() {
        // With no tabs, neither the pager nor the search click is set up.
        if (tabs.isEmpty()) return
        bodyBinding {
            onClick(ivSearch) {
                SearchHomeActivity.start(
                    requireContext(), when (vp.currentItem) {
                        0 -> SearchType.Posts
                        1 -> SearchType.Bt
                        2 -> SearchType.Image
                        else -> SearchType.Game
                    }
                )
            }

            // indexOfFirst gives -1 when no tab is flagged selected, and that value is passed on
            // to setCurrentTab unchanged.
            val index = tabs.indexOfFirst { it.isSelect }
            vp.offscreenPageLimit = tabs.size
            vp.adapter =
                PagerAdapter(tabs.map { if (it.postType == PostType.None) AppFragment() else SquareTabFragment().apply { arguments = bundleOf("type" to it.postType) } }, this@SquareFragment)
            homeTab.setViewPager(vp, tabs.map { it.name })
            homeTab.setCurrentTab(index)
        }
    }
}
