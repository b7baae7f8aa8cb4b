/*
 * Builds the discover tabs of the short-video screen from the navigation list in the global system
 * info. Titles and pages are both mapped from the same lazily read list, so they keep the same
 * count and order.
 */
package com.media.blued_app.ui.shortvideo

import androidx.fragment.app.Fragment
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.SearchType
import com.media.blued_app.core.TabsBaseFragment
import com.media.blued_app.ui.common.VideoListFragment
import com.qnmd.amldj.app.R

/**
 * 短视频发现
 */
class ShortFindFragment : TabsBaseFragment() {
    private val tabs by lazy {
        // If the system info or its list is null, there are no tabs and no pages.
        GlobalData.systemInfo?.douyinFindNav ?: emptyList()
    }

    /**
     * A null name becomes an empty title instead of dropping the tab, so titles stay aligned with
     * pages.
     */
    override fun getTitles(): List<String> = tabs.map { it.name ?: "" }

    /**
     * Every style value, unknown ones included, builds a list page with the tab's filter (empty
     * when null), one fixed search type and the short-item layout.
     */
    override fun getFragments(): List<Fragment> = tabs.map { 
            when (it.style) {
                "1" -> VideoListFragment.newInstance(it.filter ?: "", type = SearchType.Douyin, layoutId = R.layout.item_media_short)
                "2" -> VideoListFragment.newInstance(it.filter ?: "", type = SearchType.Douyin, layoutId = R.layout.item_media_short)
                "3" -> VideoListFragment.newInstance(it.filter ?: "", type = SearchType.Douyin, layoutId = R.layout.item_media_short)
                else -> VideoListFragment.newInstance(it.filter ?: "", type = SearchType.Douyin, layoutId = R.layout.item_media_short)
            } }
 

}
