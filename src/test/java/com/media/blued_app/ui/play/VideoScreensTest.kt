/*
 * Drives the play screens end to end under Robolectric against the in-process TestServer, reading
 * expected values from the server's own catalogue rather than hard-coding them. Each screen is
 * opened through its public start method: the intent it fires is captured from a throwaway host
 * activity and then used to build the real activity. Requests answer asynchronously, so every
 * check waits through Host.waitFor, which yields the block's non-null value. Tests run as the
 * guest unless they sign up, and state written by one screen is checked by opening a fresh one
 * that must reload it from the server.
 */
package com.media.blued_app.ui.play

import android.app.Activity
import android.os.Looper
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.media.blued_app.GlobalData
import com.media.blued_app.entity.TagItem
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.ui.mine.VipActivity
import com.google.gson.JsonObject
import com.media.blued_app.net.RequestRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import server.MineRoutes
import server.PlayRoutes.play
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoScreensTest {

    @Before
    fun startServer() {
        // The value is discarded: the property is read only for what its first access sets up,
        // before any screen makes a request.
        TestServer.server
        // With no token the requests are the guest's, which is why the history check below looks
        // under the "guest" key.
        GlobalData.token = null
    }

    /**
     * `single` throws if the catalogue holds no video with this id or more than one, so a wrong id
     * fails loudly rather than comparing against the wrong entry.
     */
    private fun video(id: String) = TestServer.server.catalogue.json("videos").asJsonArray
        .map { it.asJsonObject }.single { it["id"].asString == id }

    /** VideoDetailActivity for video [id], as VideoDetailActivity.start opens it. */
    private fun detail(id: String): VideoDetailActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoDetailActivity.start(host, id)
        // nextStartedActivity consumes the intent recorded by start, so this builds the screen
        // from exactly the extras start put there.
        return Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun infoShowsTheVideoAndPlayOpensTheDetailPlayingTheFirstLine() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoInfoActivity.start(host, "3")
        val info = Robolectric.buildActivity(VideoInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val body = info.binding
        Host.waitFor("the name") { body.tvName.text.toString().takeIf { it == "山间小路" } }
        val tags = video("3")["tags"].asJsonArray.map { it.asJsonObject["name"].asString }
        // The tag chips must match the catalogue's tag names in the same order; `orEmpty` turns a
        // missing model list into an empty one so the assertion fails with a readable diff.
        assertEquals(tags, (body.rvTag.adapter as BindingAdapter).models.orEmpty().map { (it as TagItem).name })
        assertTrue((body.rvVideo.adapter?.itemCount ?: 0) > 0)

        body.play.performClick()
        val intent = shadowOf(info).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, intent.component!!.className)
        val player = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get().binding.playerView
        // Waits for a URL only once currentState reads 2, so the URL compared below is the one
        // loaded into that state, not an earlier value.
        Host.waitFor("the first line playing") { player.currentUrl.value?.takeIf { player.currentState == 2 } }
        // The catalogue's url field is what the play button's first line must resolve to.
        assertEquals(video("3")["url"].asString, player.currentUrl.value)
    }

    @Test
    fun favouriteAndLoveFromTheDetailScreenChangeTheServerAndSurviveReopening() {
        // The detail activity must hold exactly one VideoDetailFragment; `single` fails on zero or
        // several.
        val screen = detail("7").supportFragmentManager.fragments.filterIsInstance<VideoDetailFragment>().single()
        val b = screen.binding
        Host.waitFor("the detail") { screen.detail }
        b.tvCollect.performClick()
        b.tvLove.performClick()
        // `takeIf { it }` turns false into null, so waiting continues until both taps have been
        // answered.
        Host.waitFor("both toggles answered") { (b.tvCollect.isSelected && b.tvLove.isSelected).takeIf { it } }

        // A second activity loads the video from the server again, so these checks see stored
        // state rather than the first screen's views.
        val again = detail("7").supportFragmentManager.fragments.filterIsInstance<VideoDetailFragment>().single()
        Host.waitFor("the reloaded detail") { again.detail }
        assertEquals("已收藏", again.binding.tvCollect.text.toString())
        assertEquals("1", again.binding.tvLove.text.toString())
        assertTrue(again.binding.tvLove.isSelected)
    }

    @Test
    fun aVipVideoStaysOnThePreviewAndItsPromptOpensVipThenAPaidVipPlaysItInFull() {
        // A signed-up account is needed to place the VIP order below.
        Host.signUp()
        val screen = detail("5")
        val b = screen.binding
        // The gate text starts empty and is filled once the detail answers, so it is waited for
        // before its wording is checked.
        Host.waitFor("the gate") { b.tvPayType.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("开通VIP观看完整版", b.tvPayType.text.toString())
        Host.waitFor("the preview playing") { b.playerView.currentUrl.value }
        assertTrue(b.playerView.currentUrl.value!!.endsWith("_preview.m3u8"))
        b.tvPayType.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // The VIP order is paid by the test's own call to the server.
        val order = runBlocking { RequestRepository.post<JsonObject>("user/doVip", "group_id" to "vip_month", "payment_id" to "alipay").first() }
        // Marks the returned order_sn as paid directly on the server, standing in for the payment
        // step.
        MineRoutes.markPaid(TestServer.server, order["order_sn"].asString)
        // A fresh detail screen is opened because the earlier one loaded its gate before the
        // account became VIP.
        val paid = detail("5").binding
        Host.waitFor("the full video playing") { paid.playerView.takeIf { it.currentUrl.value == video("5")["url"].asString && it.currentState == 2 } }
        assertFalse(paid.tvPayType.isShown)
    }

    @Test
    fun watchingPast30SecondsRecordsHistoryWhenTheScreenPauses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoDetailActivity.start(host, "9")
        val screen = Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val player = screen.get().binding.playerView
        Host.waitFor("playing") { (player.currentState == 2).takeIf { it } }
        // Advances the paused main looper's clock by 35 s, running everything due in that span,
        // without the test really waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35))
        // Pausing the screen is what sends the report; the server is only read after this.
        screen.pause()
        // History is keyed by user and then video id, and waitFor returns the reported seconds
        // once they appear.
        val seconds = Host.waitFor("the history report") { TestServer.server.play.history["guest"]?.get("9") }
        // The time watched, not the last 30 s mark passed.
        assertTrue("reported $seconds s", seconds >= 34)
    }
}
