/*
 * Shows one ranking type as a row of time-period tabs. It reads "type" and "list" from the
 * arguments RankActivity sets, and returns one RankListFragment per time item along with matching
 * titles to TabsBaseFragment.
 */
package com.media.blued_app.ui.rank

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.media.blued_app.core.TabsBaseFragment
import com.media.blued_app.entity.TopTabItem

/**
 * 排行榜
 */
class RankFragment : TabsBaseFragment() {
    private val tabs by lazy { arguments?.getParcelableArrayList<TopTabItem>("list") }
    private val type by lazy { arguments?.getString("type")!! }
    override fun getFragments(): MutableList<Fragment> {
        return arrayListOf<Fragment>().apply {
            // The !! throws if the "list" argument was never supplied.
            for (tab in tabs!!) {
                add(RankListFragment().apply {
                    // A null time value is sent as an empty string.
                    arguments= bundleOf("type" to type,"time" to (tab.value ?: ""))
                })
            }
        }
    }

    override fun getTitles(): MutableList<String> {
        val list= mutableListOf<String>()
        tabs?.let { tabItems->
            for (item in tabItems) {
                list.add(item.name ?: "")
            }
        }
        return list
    }

    override fun initViews() {
        binding.homeTab.visibility=View.GONE
        binding.homeTab2.visibility=View.VISIBLE
        // The second tab strip is configured before super.initViews runs.
        binding.homeTab2.setTabSpaceEqual(true);
        super.initViews()
    }
}
