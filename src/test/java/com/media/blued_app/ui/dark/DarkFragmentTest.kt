/*
 * Signs a new user up through the welcome screen, opens the dark section from the Mine grid, and
 * checks the blur cover before and after a VIP order is paid. The MainActivity controller is kept
 * so the screen can be paused and resumed around the payment, and the section is checked again
 * after it resumes. GlobalData's token and user info are shared with the app and with later test
 * classes, so the @After step clears both.
 */
package com.media.blued_app.ui.dark

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.bean.Items
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.Token
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.WelcomeActivity
import com.media.blued_app.ui.common.CommonListFragment
import com.media.blued_app.ui.common.HomeTagFragment
import com.media.blued_app.ui.mine.VipActivity
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.center.blurview.ShapeBlurView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.MineRoutes

/** The dark section (Mine grid → 暗网专区): a blur over its content unless the user is VIP. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: on Robolectric's default 470dp the Mine grid gets no height
class DarkFragmentTest {

    /** The next test class starts as a guest again. */
    @After
    fun signOut() {
        // Both fields go, so a later wait on GlobalData.userInfo cannot match this class's
        // account.
        GlobalData.token = null
        GlobalData.userInfo = null
    }

    @Test
    fun theBlurCoversTheSectionForANonVipUserAndLiftsWhenItShowsAgainAfterTheUserBecameVip() {
        // Reading TestServer.server first makes the server exist before the welcome screen sends
        // requests; the value itself is discarded.
        TestServer.server
        val account = Host.signUp()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // MainActivity is built from the exact intent WelcomeActivity started, so it gets the same
        // extras a real launch would.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Host.waitFor("the main screen") { shadowOf(welcome).nextStartedActivity }).setup()
        val main = controller.get()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Index 4 is the fifth bottom tab, whose page is then looked up under the tag "f4".
        nav.selectedItemId = nav.menu.getItem(4).itemId
        val grid = Host.waitFor("the Mine grid") { main.supportFragmentManager.findFragmentByTag("f4")?.view?.findViewById<RecyclerView>(R.id.rv1) }
        // The cell is found by its title rather than a fixed index; if the title were missing, the
        // index would be -1, no holder would exist, and the next wait would time out.
        val cell = grid.models!!.indexOfFirst { (it as Items).title == "暗网专区" }
        Host.waitFor("the 暗网专区 cell") { grid.findViewHolderForAdapterPosition(cell)?.itemView }.performClick()
        val dark = Host.waitFor("the dark section") { main.supportFragmentManager.fragments.filterIsInstance<DarkFragment>().firstOrNull() }
        // The cover depends on the user's info, so the assertions wait until the profile of this
        // account has arrived.
        Host.waitFor("the user's info") { GlobalData.userInfo?.takeIf { it.userId == account.userId } }

        val cover = dark.binding.blackDarkView
        assertEquals(View.VISIBLE, cover.visibility)
        assertTrue(cover.getChildAt(0) is ShapeBlurView)
        assertEquals("开通VIP后即可观看暗网内容", dark.binding.txtTips.text.toString())

        // 开通VIP opens the VIP screen; the order is paid by the test's own server call, then the section shows again.
        dark.binding.btnOpen.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Pausing and stopping here lets the later start and resume play the section's return to
        // the screen.
        controller.pause().stop()
        // first() takes the request flow's single answer, here the new order with its order_sn.
        val order = runBlocking {
            RequestRepository.post<JsonObject>("user/doVip", "group_id" to "vip_month", "payment_id" to "alipay").first()
        }
        // The order is settled on the server directly, without going through VipActivity.
        MineRoutes.markPaid(TestServer.server, order["order_sn"].asString)
        controller.start().resume()
        Host.waitFor("the blur to lift") { cover.takeIf { it.visibility == View.GONE } }

        // What it uncovers: the dark videos, the newest first.
        val tags = Host.waitFor("the dark tab") { dark.childFragmentManager.fragments.filterIsInstance<HomeTagFragment>().firstOrNull() }
        // runCatching covers the moment before the tab's pager has made any page, when first() on
        // the empty list throws.
        val list = Host.waitFor("its first page") { (runCatching { tags.fragments.first() }.getOrNull() as? CommonListFragment)?.view?.findViewById<RecyclerView>(R.id.list) }
        Host.waitFor("the dark videos") {
            // Ad rows are dropped, and the names must match exactly and in this order, newest
            // first.
            list.models?.map { it as MediaItem }?.filter { it.type != "ad" }?.map { it.name }?.takeIf { it == listOf("迷雾森林", "午夜电台", "地下拳场", "暗巷追踪") }
        }
    }
}
