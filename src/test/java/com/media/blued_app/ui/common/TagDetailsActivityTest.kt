/*
 * Opens TagDetailsActivity as the app would: start is called on a bare host Activity, and the
 * intent it started is built into the activity. Rows of its VideoListFragment are compared with
 * the server's catalogue, where a video counts only when its position is normal and ads are rows
 * whose type is ad. A tag filter, a paged order=new list and a FlowFragment without a layout
 * argument are covered. systemInfo is cleared before each test.
 */
package com.media.blued_app.ui.common

import android.app.Activity
import android.os.Looper
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TagDetailsActivityTest {

    @Before
    fun startServer() {
        TestServer.server
        GlobalData.systemInfo = null
    }

    /** The catalogue's names of the normal videos tagged [tag]. */
    private fun namesTagged(tag: String): Set<String> =
        TestServer.server.catalogue.json("videos").asJsonArray.map { it.asJsonObject }
            .filter { v -> v["position"].asString == "normal" && v["tags"].asJsonArray.any { it.asJsonObject["id"].asString == tag } }
            .map { it["name"].asString }.toSet()

    @Test
    fun tagPageListsTheVideosOfItsTag() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TagDetailsActivity.start(host, "tag_id=风景", "风景", SearchType.Video, "1")
        // start only calls startActivity on the host, so the intent is taken from there and built
        // by hand.
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(TagDetailsActivity::class.java, intent).setup().get()
        // The title bar shows the title passed to start.
        assertEquals("风景", activity.titleBinding?.tvTitle?.text.toString())

        val list = activity.supportFragmentManager.fragments.filterIsInstance<VideoListFragment>().single()
            .binding.list
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s of real time, and idle runs what is due without moving the clock.
        // The loop ends quietly on timeout, leaving the asserts below to fail.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val items = (list.adapter as BindingAdapter).models.orEmpty().map { it as MediaItem }
        // Compared as sets, so rows may come in any order.
        assertEquals(namesTagged("风景"), items.filter { it.type != "ad" }.map { it.name }.toSet())
        // Exactly one ad sits among the tagged videos.
        assertEquals(1, items.count { it.type == "ad" })
    }

    @Test
    fun aMorePageLoadsItsSecondPageOnScroll() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TagDetailsActivity.start(host, "order=new", "最新上架", SearchType.Video, "1")
        val activity = Robolectric.buildActivity(TagDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<VideoListFragment>().single().binding.list
        fun shown() = (list.adapter as BindingAdapter).models.orEmpty().map { it as MediaItem }
        val first = Host.waitFor("page 1") { shown().takeIf { it.isNotEmpty() } }
        assertEquals(11, first.size)
        // Scrolling to the last row makes the list load its next page.
        list.scrollToPosition(first.size - 1)
        val both = Host.waitFor("page 2") { shown().takeIf { it.size > first.size } }
        // Newest means highest id first, compared as numbers. Ids 9 and 10 give 10 then 9, where
        // string order would put "9" first.
        val newest = TestServer.server.catalogue.json("videos").asJsonArray.map { it.asJsonObject }
            .filter { it["position"].asString == "normal" }.sortedByDescending { it["id"].asString.toInt() }.map { it["name"].asString }
        // The two pages together hold every normal video once, in that order.
        assertEquals(newest, both.filter { it.type != "ad" }.map { it.name })
        // There are two ads across the two pages.
        assertEquals(2, both.count { it.type == "ad" })
    }

    @Test
    fun aFlowListWithoutALayoutArgumentShowsItsVideos() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TagDetailsActivity.start(host, "tag_id=风景", "风景", SearchType.Video, "1")
        val activity = Robolectric.buildActivity(TagDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The arguments give type, filter and isRefresh but no layout key.
        val flow = FlowFragment().apply { arguments = bundleOf("type" to SearchType.Video, "filter" to "tag_id=风景", "isRefresh" to true) }
        // commitNow runs the transaction at once, so the fragment's view and binding exist when
        // the wait starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, flow).commitNow()
        // Children in the list mean rows were laid out from the server's answer.
        Host.waitFor("its rows") { flow.binding.list.childCount.takeIf { it > 0 } }
    }
}
