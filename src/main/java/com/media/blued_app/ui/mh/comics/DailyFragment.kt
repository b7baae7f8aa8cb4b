/*
 * Shows a pager of comic lists, one per TopTabItem in the "list" argument. TabsBaseFragment takes
 * the pages from getFragments and the labels from getTitles, and the preselected index from
 * selectedTab.
 */
package com.media.blued_app.ui.mh.comics

import androidx.fragment.app.Fragment
import com.media.blued_app.core.TabsBaseFragment
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ui.common.ComicsListFragment

class DailyFragment : TabsBaseFragment() {

    private val tabs by lazy {
        arguments?.getParcelableArrayList<TopTabItem>("list")
    }


    override fun initViews() {

        // Requires the "list" argument. Any selected item is taken while selectedTab is 0 or less,
        // so flags [false, true, true] give 1 but [true, false, true] end at 2.
        tabs!!.forEachIndexed { i, item ->
            if (item.isSelect && selectedTab <= 0) {
                selectedTab = i
            }
        }

        // selectedTab is set before the base initViews runs.
        super.initViews()
    }

    override fun getFragments(): List<Fragment> {
        return if (tabs == null) {
            emptyList()
        } else {
            return tabs!!.map {
                ComicsListFragment.newInstance(it.filter)
            }
        }
    }

    override fun getTitles(): List<String> {
        return if (tabs == null) {
            emptyList()
        } else {
            return tabs!!.map {
                // A missing name becomes an empty title, so titles stay aligned with fragments.
                it.name ?: ""
            }
        }
    }

    companion object
}
