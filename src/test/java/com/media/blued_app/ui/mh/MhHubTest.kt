/*
 * Drives the app from launch through the comics hub against the shared test server, and checks
 * what each screen shows at every step. The find and tapRow helpers locate shown text anywhere in
 * a view tree and click the row that encloses it. Host.waitFor repeats a lookup until the
 * asynchronous load it depends on has landed. Robolectric does not start activities itself, so
 * each step reads the intent the previous screen queued and builds that activity by hand before
 * inspecting it. The steps must run in this order, since every screen is reached from the one
 * before.
 */
package com.media.blued_app.ui.mh

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.entity.ComicsImage
import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.WelcomeActivity
import com.media.blued_app.ui.common.ComicsListFragment
import com.media.blued_app.ui.mh.comics.ComicsBlockFragment
import com.media.blued_app.ui.mh.comics.ComicsDetailActivity
import com.media.blued_app.ui.mh.comics.ComicsMoreActivity
import com.media.blued_app.ui.mh.comics.ComicsDetailFragment
import com.media.blued_app.ui.mh.comics.ComicsReadActivity
import com.qnmd.amldj.hv02rh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The comics hub as the user reaches it: Mine tab → 二次元 → a comic → its detail → a chapter → the reader. */
@RunWith(RobolectricTestRunner::class)
class MhHubTest {

    @Before
    fun startServer() {
        // Only reads the shared server, so whatever its first access does has happened before any
        // screen sends a request.
        TestServer.server
    }

    /** The shown view under [root] with exactly [text]. */
    private fun find(root: View, text: String): View? = when {
        // Hidden subtrees return nothing, so text in an unselected tab or a hidden view never
        // matches.
        !root.isShown -> null
        root is TextView -> root.takeIf { it.text.toString() == text }
        // Searches depth-first over the children in order; the first match wins, so with duplicate
        // texts the earliest one in the tree is returned.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row (its `root` view) that shows [text], scrolling [list] down until it shows; taps are throttled, so each waits first. */
    private fun tapRow(list: RecyclerView, text: String) {
        // Each miss scrolls the list 200 px and yields null, so the next attempt sees rows bound
        // further down; a row far below the top is reached only after several attempts.
        var row: View = Host.waitFor("a row with $text") { find(list, text) ?: null.also { list.scrollBy(0, 200) } }
        // The match is usually a TextView inside the row, so this climbs the parents to the view
        // with id root and clicks that; every row tapped this way must have such an ancestor.
        while (row.id != R.id.root) row = row.parent as View
        // Advancing the main looper's clock 600 ms, past the half-second throttle, keeps the click
        // from being dropped as too soon after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        row.performClick()
    }

    @Test
    fun fromTheStartTheHubShowsItsFourTabsAndAComicsBlockPageWithTopicsThenAComicReadsItsChapter() {
        val main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Index 4 is the fifth bottom item, the Mine tab; its fragment is looked up below under
        // the tag f4, which matches that index.
        nav.selectedItemId = nav.menu.getItem(4).itemId
        val grid = Host.waitFor("the Mine grid") { main.supportFragmentManager.findFragmentByTag("f4")?.view?.findViewById<RecyclerView>(R.id.rv1) }
        tapRow(grid, main.getString(R.string.mine_mh))

        val hub = Host.waitFor("the hub") { main.supportFragmentManager.fragments.filterIsInstance<MhFragment>().firstOrNull()?.view }
        // The hub's tab strip must list exactly these four titles, in this order.
        assertEquals(listOf("漫画", "动漫", "小说", "短剧"), Host.texts(hub.findViewById(R.id.home_tab)))
        // The comics tab opens on its block page: the shortcut buttons, then the server's first blocks.
        val block = Host.waitFor("the comics block page") {
            // The block page sits two child fragment managers below the activity's own fragments,
            // so each level is flattened before filtering.
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ComicsBlockFragment>().firstOrNull()?.view
        }
        // Waiting for 最新更新 makes sure the server's blocks have arrived before the shortcut texts
        // are checked alongside them.
        val texts = Host.waitFor("the blocks") { Host.texts(block).takeIf { "最新更新" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("免费", "每日更新", "专题")))
        // The 专题 shortcut opens the comics topics, each a block of works.
        tapRow(block.findViewById(R.id.list), "专题")
        // nextStartedActivity removes the intent it returns, so each later wait sees only
        // activities started after this one.
        val topics = Robolectric.buildActivity(ComicsMoreActivity::class.java, Host.waitFor("the topics started") { shadowOf(main).nextStartedActivity }).setup().get()
        Host.waitFor("the topics") { Host.texts(topics.window.decorView).takeIf { "热血专题" in it && "校园专题" in it } }
        // 每日更新: each weekday's tab lists the comics the catalogue updates that day.
        tapRow(block.findViewById(R.id.list), "每日更新")
        val daily = Robolectric.buildActivity(ComicsMoreActivity::class.java, Host.waitFor("the daily started") { shadowOf(main).nextStartedActivity }).setup().get()
        // The expected names come from the same catalogue the server answers with, so the test
        // follows the data rather than fixed titles.
        val comics = TestServer.server.catalogue.json("hub").asJsonObject["comics"].asJsonArray.map { it.asJsonObject }
        for ((i, day) in listOf("周一", "周二").withIndex()) {
            Host.waitFor("the tab $day") { find(daily.window.decorView, day) }.performClick()
            // Weekday i+1 is matched as a string: 周一 at index 0 expects the comics whose
            // update_day is "1", and 周二 expects those with "2".
            val names = comics.filter { it["update_day"].asString == "${i + 1}" }.map { it["name"].asString }
            Host.waitFor("$day's comics $names") {
                // Only the resumed ComicsListFragment is the selected tab; its shown texts are
                // narrowed to catalogue names and must equal the expected list, order included.
                daily.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<ComicsListFragment>()
                    .singleOrNull { it.isResumed }?.view?.let { view -> Host.texts(view).filter { name -> comics.any { it["name"].asString == name } } }?.takeIf { it == names }
            }
        }

        // 星海漫游 is a comic in the loaded blocks; tapping it must start the detail screen checked
        // next.
        tapRow(block.findViewById(R.id.list), "星海漫游")
        val detailIntent = Host.waitFor("the detail started") { shadowOf(main).nextStartedActivity }
        assertEquals(ComicsDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(ComicsDetailActivity::class.java, detailIntent).setup().get()
        detail.window.decorView.apply {
            // Gives the window a fixed 1080 × 1920 size so the chapter list has room to lay out
            // the rows tapRow searches.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val chapters = Host.waitFor("the chapters") {
            // Waits until the chapter adapter holds items, not just until the fragment exists, so
            // the list is not empty when it is searched.
            detail.supportFragmentManager.fragments.filterIsInstance<ComicsDetailFragment>().firstOrNull()
                ?.takeIf { it.chapterAdapter.itemCount > 0 }?.binding?.rvChapter
        }
        tapRow(chapters, "第1话")
        val readIntent = Host.waitFor("the reader started") { shadowOf(detail).nextStartedActivity }
        val reader = Robolectric.buildActivity(ComicsReadActivity::class.java, readIntent).setup().get()
        // The reader's list must reach three page models; the first page's image URL must point at
        // the server's files path.
        val pages = Host.waitFor("the pages") { reader.binding.rv.models?.takeIf { it.size == 3 } }
        assertEquals("${TestServer.server.url}/files/page_c1_1_1.png", (pages[0] as ComicsImage).file)
    }
}
