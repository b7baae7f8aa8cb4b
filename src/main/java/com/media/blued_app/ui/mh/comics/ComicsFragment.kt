/*
 * Builds the comics section's tabs from the navigation list in GlobalData.systemInfo. If that info
 * or its list is null, there are no tabs. Each tab's page and title come from the same list entry
 * in the same order.
 */
package com.media.blued_app.ui.mh.comics

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.media.blued_app.GlobalData
import com.media.blued_app.core.TabsBaseFragment

class ComicsFragment : TabsBaseFragment() {
    /**
     * Lazy, so getFragments and getTitles read the same list once it has been resolved.
     */
    private val tabs by lazy { GlobalData.systemInfo?.comicsNav ?: emptyList() }

    override fun getFragments(): List<Fragment> = tabs.map {
        // Only style "comics_1" gets the block page. Every other style, null included, gets
        // ComicsTabFragment.
        if (it.style == "comics_1") {
            ComicsBlockFragment().apply {
                arguments = bundleOf("bean" to it)
            }
        } else {
            ComicsTabFragment().apply {
                arguments = bundleOf("bean" to it)
            }
        }
    }

    /**
     * A null name becomes an empty title, which keeps titles aligned one-to-one with fragments.
     */
    override fun getTitles(): List<String> = tabs.map { it.name.orEmpty() }
}
