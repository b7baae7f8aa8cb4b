/*
 * Tests MainActivity after launching it from WelcomeActivity as a guest with no token, against the
 * local server. Dialogs are found by fragment tag, and tab pages by the tag f followed by their
 * position. Every wait goes through Host.waitFor, because server answers arrive on other threads
 * while the main looper is paused. The server's state, such as its tracks list, persists across
 * tests, so counts are compared with their value before the action.
 */
package com.media.blued_app.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.entity.FilterItem
import com.media.blued_app.entity.SystemInfo
import com.media.blued_app.ui.skit.SkitFragment
import com.media.common.base.Configs
import com.drake.brv.utils.models
import org.robolectric.Robolectric
import com.qnmd.amldj.hv02rh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var main: MainActivity

    @Before
    fun start() {
        TestServer.server
        GlobalData.token = null
        main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
    }

    /**
     * as? yields null both when no fragment has the tag and when it is not a DialogFragment, so
     * the call works as a waitFor probe.
     */
    private fun dialog(tag: String) = main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    /**
     * Moves the paused main looper's clock on by ms and runs whatever falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun tabsAreTitledFromSystemInfoAndTheHomeFeedShowsItsFirstBlock() {
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        val titles = listOf("首页", "短剧", "应用", "热门", "我的")
        assertEquals(titles, (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        // The titles are also the only texts shown in the bar, in the same order.
        assertEquals(titles, Host.texts(nav))
        Host.waitFor("the first block") { Host.texts(main.window.decorView).takeIf { "最新上架" in it } }
    }

    @Test
    fun popupsShowInOrderEachAfterThePreviousClosesAndAnAppCellOpensItsLink() {
        // The app grid comes first, and layer1 is not shown while it is up.
        val apps = Host.waitFor("the app grid") { dialog("layer_app") }
        assertNull(dialog("layer1"))
        val grid = apps.requireView().findViewById<RecyclerView>(R.id.app_list)
        // Waits for the first cell to be bound, then clicks its root view.
        Host.waitFor("the app cells") { grid.getChildAt(0) }.findViewById<View>(R.id.root).performClick()
        val web = Host.waitFor("the app's page") { shadowOf(main).nextStartedActivity }
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The cell's link opens in WebActivity, passed as KEY_URL.
        assertTrue(web.getStringExtra("KEY_URL")!!.endsWith("/files/app_xxl.png"))
        val ad = Host.waitFor("the layer ad") { dialog("layer1") }
        // layer1 appears after the grid, and official shows only once layer1 is dismissed.
        assertNull(dialog("official"))
        ad.dismiss()
        Host.waitFor("the notice") { dialog("official") }
    }

    @Test
    fun eachTabShowsServerData() {
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Tab, then a text its first screen shows from the server: the home block, a skit chip and video, an app
        // group, the hot list's top video, the guest's name.
        val expected = listOf("最新上架", "短片四", "休闲游戏", "短片四", "游客")
        for ((position, text) in expected.withIndex()) {
            // Selecting a menu item switches tabs. The page's fragment view then appears under the
            // tag f plus the position.
            nav.selectedItemId = nav.menu.getItem(position).itemId
            val page = Host.waitFor("page $position") { main.supportFragmentManager.findFragmentByTag("f$position")?.view }
            Host.waitFor("$text on page $position") { Host.texts(page).takeIf { text in it } }
        }
    }

    /** Pulls [page]'s list to refresh once all its pages loaded (scrolled to its end): the same rows load again. */
    private fun refreshLeavesOneCopy(page: View) {
        val pager = page.findViewById<PageRefreshLayout>(R.id.pager)
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        // Each probe idles 500 ms and scrolls to the last row so the list loads its next page. It
        // returns the row count only when the count matches the previous probe, is above 1 and no
        // refresh or load is running. For counts 10, 20, 20 it returns 20 on the third probe,
        // since last starts at -1 and is updated after each comparison.
        fun settled(): Int {
            var last = -1
            return Host.waitFor("the list settled") {
                idle(500)
                rv.scrollToPosition(rv.adapter!!.itemCount - 1)
                rv.adapter!!.itemCount.takeIf { it == last && it > 1 && pager.state == RefreshState.None }.also { last = rv.adapter!!.itemCount }
            }
        }
        val rows = settled()
        // autoRefresh starts a refresh as a pull would. The list must then settle at the same
        // count, which shows the reloaded rows replaced the old ones instead of being appended.
        pager.autoRefresh()
        idle(1000)
        assertEquals(rows, settled())
    }

    @Test
    fun aRefreshOfHomeOrHotLeavesOneCopyOfEachRow() {
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Positions 0 and 3 are the home and hot tabs.
        for (position in listOf(0, 3)) {
            nav.selectedItemId = nav.menu.getItem(position).itemId
            refreshLeavesOneCopy(Host.waitFor("page $position") { main.supportFragmentManager.findFragmentByTag("f$position")?.view })
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        main.onBackPressedDispatcher.onBackPressed()
        // 2.5 s is past the two-second window, so the second press counts as a first press again
        // and the activity stays.
        idle(2500)
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        idle(500)
        // This press comes 500 ms after the previous one, inside the window, so the activity
        // finishes.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun anAppCellsLinkIsTrackedAsAnAd() {
        val tracks = TestServer.server.state.tracks
        // The list is read under its own lock because the server adds to it from its request
        // threads. Each entry's first value is its kind, and only ad entries are counted.
        fun ads() = synchronized(tracks) { tracks.count { it.first == "ad" } }
        val before = ads()
        val grid = Host.waitFor("the app grid") { dialog("layer_app") }.requireView().findViewById<RecyclerView>(R.id.app_list)
        Host.waitFor("the app cells") { grid.getChildAt(0) }.findViewById<View>(R.id.root).performClick()
        // takeIf turns false into null, so waitFor keeps polling until a new ad entry arrives.
        Host.waitFor("the ad's track") { (ads() > before).takeIf { it } }
    }

    @Test
    fun aMenuWithoutTwoCodesKeepsEveryTabsTitle() {
        val json = Configs.gson.toJsonTree(GlobalData.systemInfo).asJsonObject
        // asList is a live view of the JSON array, so removeIf drops the hot and my_home entries
        // from json itself.
        json["app_menu"].asJsonArray.asList().removeIf { it.asJsonObject["code"].asString in listOf("hot", "my_home") }
        GlobalData.systemInfo = Configs.gson.fromJson(json, SystemInfo::class.java)
        // A second MainActivity is built so that it reads the edited systemInfo when it is
        // created.
        val nav = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(listOf("首页", "短剧", "应用", "热门", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
    }

    @Test
    fun aCheckedSkitChipStaysCheckedWhenItsRowIsBoundAgain() {
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        nav.selectedItemId = nav.menu.getItem(1).itemId
        val rows = Host.waitFor("the skit page") { main.supportFragmentManager.findFragmentByTag("f1") as SkitFragment? }.binding.rv
        // Row 0 of the skit list holds the order chips in a nested list with the id rv.
        val chips = Host.waitFor("the order row") { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rv) }
        Host.waitFor("its second chip") { chips.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.txt).performClick()
        // Forces row 0 to bind again; the chips' selection must survive this.
        rows.adapter!!.notifyItemChanged(0)
        idle(100)
        // After the rebind, only the clicked second chip of the three is selected.
        assertEquals(listOf(false, true, false), chips.models!!.map { (it as FilterItem).selected })
    }
}
