/*
 * Opens RankActivity against the test server and checks one ranking: it waits for the two type
 * tabs, picks the first type page, then that page's second period page, and reads the names and
 * the number badges of the list's first four rows. Fragments and list data arrive asynchronously,
 * so every lookup goes through Host.waitFor, which retries its block until it gives a non-null
 * value.
 */
package com.media.blued_app.ui.rank

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.entity.MediaItem
import com.media.common.base.databinding.RefreshListLayoutBinding
import com.qnmd.amldj.hv02rh.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.TextView

/** The rankings (VideoBlockFragment's 排行榜 icon): a tab per type, a tab per period, the list in rank order. */
@RunWith(RobolectricTestRunner::class)
class RankActivityTest {

    @Test
    fun theChosenTypeAndPeriodListInRankOrderWithTheTopThreeMarked() {
        TestServer.server
        val intent = Intent(RuntimeEnvironment.getApplication(), RankActivity::class.java)
        val activity = Robolectric.buildActivity(RankActivity::class.java, intent).setup().get()
        Host.waitFor("the type tabs") { activity.binding.vp.adapter?.takeIf { it.itemCount == 2 } }
        activity.binding.vp.currentItem = 0 // 视频
        val type = Host.waitFor("the 视频 page") {
            // The page is matched by its type argument and a created view, not by index, so only a
            // RankFragment already set up for video is used.
            activity.supportFragmentManager.fragments.filterIsInstance<RankFragment>().firstOrNull { it.arguments?.getString("type") == "video" && it.view != null }
        }
        type.binding.pager.currentItem = 1 // 周榜
        val period = Host.waitFor("the 周榜 list") {
            type.childFragmentManager.fragments.filterIsInstance<RankListFragment>().firstOrNull { it.arguments?.getString("time") == "week" && it.view != null }
        }
        val list = (period.binding as RefreshListLayoutBinding).list
        // The takeIf on isNotEmpty keeps waiting until the first load has filled the list, not
        // only until models is set.
        val shown = Host.waitFor("the ranking") { list.models?.map { (it as MediaItem).name }?.takeIf { it.isNotEmpty() } }
        // The videos (not the short ones) of the week up to the newest, the most watched first.
        assertEquals(listOf("吉他弹唱", "舞蹈练习", "街头篮球", "深夜食堂", "夏夜晚风", "春风十里", "冬日暖阳"), shown)
        // Each row is scrolled to first so the RecyclerView lays it out, since
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
        val marks = (0 until 4).map { i ->
            list.scrollToPosition(i)
            val row = Host.waitFor("row $i") { list.findViewHolderForAdapterPosition(i)?.itemView }
            val no = row.findViewById<TextView>(R.id.tv_no)
            no.text.toString() to shadowOf(no.background).createdFromResId
        }
        assertEquals(
            listOf("" to R.drawable.icon_search_top_1, "" to R.drawable.icon_search_top_2, "" to R.drawable.icon_search_top_3, "4" to R.drawable.transparent_bg),
            marks
        )
    }
}
