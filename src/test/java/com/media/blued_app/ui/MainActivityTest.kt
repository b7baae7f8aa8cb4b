package com.media.blued_app.ui

import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.media.blued_app.Host
import com.media.blued_app.TestServer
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
        main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
    }

    private fun dialog(tag: String) = main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun tabsAreTitledFromSystemInfoAndTheHomeFeedShowsItsFirstBlock() {
        val menu = main.findViewById<BottomNavigationView>(R.id.nav_view).menu
        assertEquals(listOf("首页", "短剧", "应用", "热门", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        Host.waitFor("the first block") { Host.texts(main.window.decorView).takeIf { "最新上架" in it } }
    }

    @Test
    fun popupsShowInOrderEachAfterThePreviousCloses() {
        val apps = Host.waitFor("the app grid") { dialog("layer_app") }
        assertNull(dialog("layer1"))
        apps.dismiss()
        val ad = Host.waitFor("the layer ad") { dialog("layer1") }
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
            nav.selectedItemId = nav.menu.getItem(position).itemId
            val page = Host.waitFor("page $position") { main.supportFragmentManager.findFragmentByTag("f$position")?.view }
            Host.waitFor("$text on page $position") { Host.texts(page).takeIf { text in it } }
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        main.onBackPressedDispatcher.onBackPressed()
        idle(2500)
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        idle(500)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
