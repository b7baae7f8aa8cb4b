/*
 * Builds the cartoon tab screen from the cartoon navigation list in GlobalData.systemInfo. Each
 * nav entry becomes one page and one title, mapped in the same order so they match by index.
 */
package com.media.blued_app.ui.mh.cartoon

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.SearchType
import com.media.blued_app.core.TabsBaseFragment
import com.media.blued_app.ui.common.HomeTagFragment

class CartoonFragment : TabsBaseFragment() {

    /**
     * The list is read once, on first use, per fragment instance. If systemInfo is null, the list
     * is empty and no tabs appear.
     */
    private val tabsLazy = lazy {
        GlobalData.systemInfo?.cartoonVideoNav.orEmpty()
    }

    override fun getFragments(): List<Fragment> =
        tabsLazy.value.map {
            // Only style "cartoon_1" gets the block page; every other style opens a tag page
            // searched as Video.
            if (it.style != "cartoon_1") {
                HomeTagFragment.newInstance(it, SearchType.Video)
            } else {
                CartoonBlockFragment().apply {
                    // The key must match the one CartoonBlockFragment.getTabItem reads.
                    arguments = bundleOf("bean" to it)
                }
            }
        }

    override fun getTitles(): List<String> =
        tabsLazy.value.map {
            it.name.orEmpty()
        }
}
