/*
 * Turns each novelNav tab into a page: style "novel_1" gets a NovelBlockFragment holding the tab
 * under "bean", and any other style gets a novel HomeTagFragment. Pages and titles map the same
 * lazy list, so they line up by index.
 */
package com.media.blued_app.ui.mh.novel

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.SearchType
import com.media.blued_app.core.TabsBaseFragment
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ui.common.HomeTagFragment

class NovelFragment : TabsBaseFragment() {
    /**
     * Resolved once per fragment. A missing systemInfo or novelNav gives no tabs.
     */
    private val tabs: List<TopTabItem> by lazy {
        GlobalData.systemInfo?.novelNav ?: listOf()
    }

    override fun getFragments(): List<Fragment> {
        return tabs.map {
            if (it.style == "novel_1") {
                NovelBlockFragment().apply { arguments = bundleOf("bean" to it) }
            } else {
                HomeTagFragment.newInstance(it, SearchType.Novel)
            }
        }
    }

    override fun getTitles(): List<String> {
        // Unnamed tabs get an empty title rather than being dropped, so the title count matches
        // the page count.
        return tabs.map { it.name ?: "" }
    }
}
