/*
 * Tests how shorts reach ShortActivity from lists: a tap in the main screen's second tab, the
 * paging that goes on past the given shorts, and the favourite and comment actions on a page.
 * Pages are found by polling ShortActivity's TiktokFragment for a resumed TiktokPlayerFragment
 * whose detail has loaded. Server effects are checked in TestServer's play store, keyed by the
 * signed-up user. open fetches the douyin shorts and hands them to ShortActivity.start from a bare
 * host activity, then builds ShortActivity from the recorded intent.
 */
package com.media.blued_app.ui.shortvideo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.Token
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.WelcomeActivity
import com.media.blued_app.ui.common.VideoListFragment
import com.media.blued_app.ui.play.VideoCommentFragment
import com.media.blued_app.ui.posts.post.PostCommentFragment
import com.media.blued_app.entity.Comment
import com.media.common.base.databinding.RefreshListLayoutBinding
import com.drake.brv.utils.models
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.PlayRoutes.play
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShortFromListTest {

    /**
     * Runs before and after each test, so no login token carries over into the next test.
     */
    @Before
    @After
    fun startServer() {
        TestServer.server
        GlobalData.token = null
    }

    private fun ShortActivity.page(id: String): TiktokPlayerFragment = Host.waitFor("the page of $id") {
        supportFragmentManager.fragments.filterIsInstance<TiktokFragment>().single().childFragmentManager.fragments
            .filterIsInstance<TiktokPlayerFragment>()
            .firstOrNull { it.isResumed && it.mediaItem.id == id && it.mediaItem.videoDetail != null }
    }

    /**
     * A depth-first search that returns the view itself when it is a RecyclerView, otherwise the
     * first one found among its descendants in child order, otherwise null.
     */
    private fun View.recycler(): RecyclerView? = when (this) {
        is RecyclerView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).recycler() }
        else -> null
    }

    @Test
    fun tappingAShortInTheSkitTabListOpensThePagerAtThatShort() {
        val main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Selects the bottom bar's second item; its fragment is then looked up by the tag f1.
        nav.selectedItemId = nav.menu.getItem(1).itemId
        val list = Host.waitFor("the skit list") {
            main.supportFragmentManager.findFragmentByTag("f1")?.childFragmentManager?.fragments
                ?.filterIsInstance<VideoListFragment>()?.singleOrNull()?.view?.recycler()
        }
        // The shorts the list shows, as rows; the last one is tapped (not the list's first short).
        val rows = Host.waitFor("short rows") {
            (0 until list.childCount).map { list.getChildAt(it) }
                .filter { ((list.getChildViewHolder(it) as BindingAdapter.BindingViewHolder).getModel<Any>() as? MediaItem)?.isShort == true }
                .takeIf { it.size >= 2 }
        }
        // The last short row is used so the test checks that the pager opens at the tapped index
        // and not at the default first one.
        val row = rows.last()
        val item = (list.getChildViewHolder(row) as BindingAdapter.BindingViewHolder).getModel<MediaItem>()
        (row.findViewById<View>(R.id.root) ?: row).performClick()

        val intent = Host.waitFor("the short player") { shadowOf(main).nextStartedActivity }
        assertEquals(ShortActivity::class.java.name, intent.component!!.className)
        // The intent carries the list and the start index under "list" and "index"; the tapped
        // short must sit at that index, and rows that are not shorts must be left out.
        val shorts = intent.getParcelableArrayListExtra<MediaItem>("list")!!
        assertEquals(item.id, shorts[intent.getIntExtra("index", -1)].id)
        assertTrue(shorts.all { it.isShort })

        val activity = Robolectric.buildActivity(ShortActivity::class.java, intent).setup().get()
        val page = activity.page(item.id!!)
        assertEquals(item.name, page.binding.txtContent.text.toString())
    }

    /** ShortActivity opened at short [id] of the douyin list, as ShortActivity.start opens it. */
    private fun open(id: String): ShortActivity {
        // A fresh request on every call; the start index is the position of [id] in it, or -1 if
        // it is absent.
        val shorts = runBlocking { RequestRepository.post<List<MediaItem>>("movie/search", "position" to "douyin", "page" to 1).first() }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShortActivity.start(host, ArrayList(shorts), shorts.indexOfFirst { it.id == id }, 2, mapOf("position" to "douyin"), 20)
        return Robolectric.buildActivity(ShortActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun afterTheListsShortsThePagerGoesOnWithTheShortsAndAdOfTheListsNextPage() {
        // A list of five a page has shown its first page, so 2 is the page it would ask for next.
        val params = mapOf("position" to "normal", "order" to "new", "ad_code" to "video_mix_vertical", "page_size" to 5)
        // page(n) asks the server for page n with the same filters the pager is given, so the
        // expected next page matches what the pager loads.
        fun page(n: Int) = runBlocking { RequestRepository.post<List<MediaItem>>("movie/search", params + ("page" to n)).first() }
        val shorts = page(1).filter { it.isShort }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts at the last short, with 2 as the next page to load and 5 as the page size, so the
        // wait below passes only once the pager has fetched page 2.
        ShortActivity.start(host, ArrayList(shorts), shorts.size - 1, 2, params, 5)
        val activity = Robolectric.buildActivity(ShortActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val feed = activity.supportFragmentManager.fragments.filterIsInstance<TiktokFragment>().single()
        Host.waitFor("the next page") { feed.binding.viewPager2.adapter!!.itemCount.takeIf { it > shorts.size } }
        // The next page holds five long videos, which stay in the list, and an ad, which the pager shows.
        assertEquals(5, page(2).count { !it.isShort && it.type != "ad" })
        // The pager gains exactly one item: the five long videos of page 2 are not added to it,
        // only the ad.
        assertEquals(shorts.size + 1, feed.binding.viewPager2.adapter!!.itemCount)
        // Passing false skips the scroll animation, so the ad page becomes current at once.
        feed.binding.viewPager2.setCurrentItem(shorts.size, false)
        val ad = Host.waitFor("the ad page") { feed.childFragmentManager.fragments.filterIsInstance<AdFragment>().firstOrNull { it.isResumed } }
        // The ad page shows exactly its name and then the text 查看详情, in that order.
        assertEquals(listOf(ad.mediaItem.name, "查看详情"), Host.texts(ad.requireView()))
    }

    @Test
    fun favouriteOnAShortTogglesThroughTheServer() {
        Host.signUp("short_keeper")
        val user = GlobalData.token!!.userId!!
        val b = open("22").page("22").binding
        assertFalse(b.btnCollect.isSelected)
        b.btnCollect.performClick()
        Host.waitFor("the favourite shown") { b.btnCollect.isSelected.takeIf { it } }
        // The button's text follows its selected state as well as its look.
        assertEquals("已收藏", b.btnCollect.text.toString())
        assertEquals(setOf("22"), TestServer.server.play.favorites[user])

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        b.btnCollect.performClick()
        Host.waitFor("the favourite taken back") { (!b.btnCollect.isSelected).takeIf { it } }
        assertEquals("收藏", b.btnCollect.text.toString())
        // After the undo the user's entry is an empty set; a missing entry would give null and
        // fail this check.
        assertEquals(emptySet<String>(), TestServer.server.play.favorites[user])
    }

    @Test
    fun aPostedCommentShowsInTheCommentListAndItsLikeGoesThroughTheServer() {
        val page = open("21").page("21")
        page.binding.btnComment.performClick()
        val box = Host.waitFor("the comment box") {
            (page.childFragmentManager.findFragmentByTag("comment") as? DialogFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<VideoCommentFragment>()?.firstOrNull { it.isResumed }
        }
        box.binding.editContent.setText("第一条短评")
        box.binding.viewSend.performClick()
        val list = box.childFragmentManager.fragments.filterIsInstance<PostCommentFragment>().single().binding as RefreshListLayoutBinding
        Host.waitFor("the box cleared") { box.binding.editContent.text.isNullOrEmpty().takeIf { it } }
        val comment = Host.waitFor("the comment among the list's rows") {
            // The comment is found among the list's models, while its row is looked up separately
            // among the laid-out children by text, because the tap needs the view.
            list.list.models?.filterIsInstance<Comment>()?.firstOrNull { it.content == "第一条短评" }
        }
        val row = Host.waitFor("the comment shown") {
            (0 until list.list.childCount).map { list.list.getChildAt(it) }.firstOrNull { "第一条短评" in Host.texts(it) }
        }
        row.findViewById<View>(R.id.btn_praise).performClick()
        // The wait is on the model object itself, so the like must update the same Comment
        // instance the list holds instead of replacing it.
        Host.waitFor("the like shown") { comment.hasLove.takeIf { it } }
        assertEquals(1, comment.love)
        // The server's count for the one comment stored under movie:21 must also be 1.
        assertEquals(1, TestServer.server.play.comments["movie:21"]!!.single()["love"].asInt)
    }
}
