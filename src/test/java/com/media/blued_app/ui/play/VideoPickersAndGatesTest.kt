/*
 * Plays videos on VideoDetailActivity and checks the pickers and the gates in front of playback:
 * switching lines and episodes, buying a paid video, passing a captcha, a captcha that fails to
 * load, and a pre-roll ad. Expected urls, prices and banner counts are read from the server's
 * catalogue, so the assertions follow whatever it holds. Screens are opened through
 * VideoDetailActivity.start from a plain host activity, and playing() waits for the player to
 * report the url with state 2. Gates are driven through their dialogs, with fragments found by
 * tag, buttons by id or text, and toasts read through ShadowToast.
 */
package com.media.blued_app.ui.play

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.bean.Captcha
import com.media.blued_app.dialog.AnthologyFragment
import com.media.blued_app.dialog.VerifyDialog
import com.media.blued_app.entity.Token
import com.media.blued_app.net.RequestRepository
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ApiError
import server.PlayRoutes
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPickersAndGatesTest {

    /**
     * Running both before and after each test means every test begins and ends signed out.
     */
    @Before
    @After
    fun startServer() {
        TestServer.server
        GlobalData.token = null
    }

    /**
     * Looks up the catalogue entry for id; single() throws if it is missing or repeated.
     */
    private fun video(id: String) = TestServer.server.catalogue.json("videos").asJsonArray
        .map { it.asJsonObject }.single { it["id"].asString == id }

    /**
     * Advances the main looper's clock by ms, letting delayed posts and the tap spacing pass.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A fresh account signed in; its user id. */
    private fun signIn(name: String): String {
        return Host.signUp(name).userId!!
    }

    /** VideoDetailActivity for [id] (and episode [linkId]), as VideoDetailActivity.start opens it. */
    private fun detail(id: String, linkId: String? = null): VideoDetailActivity {
        // A bare Activity acts as the caller, so the intent start() builds can be caught and
        // replayed.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoDetailActivity.start(host, id, linkId)
        return Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * Waits until the player's current url is url and currentState is 2; takeIf turns false into
     * null so the wait continues.
     */
    private fun VideoDetailActivity.playing(url: String) = binding.playerView.let { player ->
        Host.waitFor("$url playing") { (player.currentUrl.value == url && player.currentState == 2).takeIf { it } }
    }

    /** The row of [list] whose texts include [text]. */
    private fun RecyclerView.row(text: String): View = Host.waitFor("the row $text") {
        (0 until childCount).map { getChildAt(it) }.firstOrNull { text in Host.texts(it) }
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; gives null when
     * none matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun theLineSheetPlaysTheOtherLineAndTheEpisodeSheetOpensTheChosenEpisode() {
        // The entries of video 1's lines are the urls expected for the first and second line.
        val lines = video("1")["lines"].asJsonArray.map { it.asJsonObject["url"].asString }
        val screen = detail("1")
        screen.playing(lines[0])
        screen.binding.tvSwitch.performClick()
        // The latest dialog that is showing is taken as the line sheet.
        val sheet = Host.waitFor("the line sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        (sheet.findViewById<View>(android.R.id.content) as ViewGroup).let { content ->
            val rv = Host.waitFor("the lines") { content.findRecycler() }
            rv.row("线路二").performClick()
        }
        screen.playing(lines[1])
        // Choosing a line also dismisses the sheet.
        assertFalse(sheet.isShowing)

        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<VideoDetailFragment>().single()
        // The more button is tapped only once it is shown and the detail has loaded.
        Host.waitFor("the episodes") { fragment.detail?.takeIf { fragment.binding.imgMore.isShown } }
        fragment.binding.imgMore.performClick()
        val episodes = Host.waitFor("the episode sheet") {
            fragment.childFragmentManager.fragments.filterIsInstance<AnthologyFragment>().firstOrNull()?.view as? RecyclerView
        }
        episodes.row("第2集").performClick()
        // Choosing an episode starts a new detail activity with linkId 1_2 and finishes this one.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, next.component!!.className)
        assertEquals("1_2", next.getStringExtra("linkId"))
        assertTrue(screen.isFinishing)
        val episode = Robolectric.buildActivity(VideoDetailActivity::class.java, next).setup().get()
        // Episode 2's url is the first line's url with .m3u8 replaced, e.g. a.m3u8 becomes
        // a_ep2.m3u8.
        episode.playing(lines[0].replace(".m3u8", "_ep2.m3u8"))
    }

    /**
     * Finds the first RecyclerView in the tree, depth-first, which is how the lines list inside
     * the sheet's content is reached.
     */
    private fun View.findRecycler(): RecyclerView? = when (this) {
        is RecyclerView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findRecycler() }
        else -> null
    }

    /**
     * Video 12's price comes from the catalogue: with no coins the preview plays and buying is
     * refused, and after adding exactly the price, buying from the gate plays the full url and
     * hides the gate.
     */
    @Test
    fun aPaidVideoIsRefusedWithoutCoinsAndPlaysInFullAfterAFundedPurchaseFromItsButton() {
        val user = signIn("video_buyer")
        val price = video("12")["money"].asString.toInt()
        val screen = detail("12")
        val b = screen.binding
        // The gate text carries the price, e.g. a price of 20 gives 支付20金币观看完整版.
        Host.waitFor("the gate") { b.tvPayType.text.toString().takeIf { it == "支付${price}金币观看完整版" } }
        // Until the video is bought, the player loads the _preview playlist.
        assertTrue(b.playerView.currentUrl.value!!.endsWith("_preview.m3u8"))

        fun buy() {
            b.tvPayType.performClick()
            // The prompt is the dialog fragment tagged official; its button is found by its text.
            val dialog = Host.waitFor("the buy prompt") { screen.supportFragmentManager.findFragmentByTag("official") as? DialogFragment }
            Host.waitFor("立即购买") { dialog.view?.withText("立即购买") }.performClick()
        }
        buy()
        assertEquals("金币不足，请先充值", Host.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() })
        // After a refusal the gate stays visible for another try.
        assertTrue(b.tvPayType.isShown)

        PlayRoutes.addCoins(TestServer.server, user, price)
        // One second passes so the second tap on the gate is not ignored.
        idle(1000)
        buy()
        screen.playing(video("12")["url"].asString)
        assertFalse(b.tvPayType.isShown)
    }

    /**
     * The captcha gate on video 13: a wrong value is refused, leaving the dialog up and the
     * preview playing, and the right value closes the dialog, shows 解锁成功 and plays the full url.
     */
    @Test
    fun theCaptchaGateUnlocksOnlyWithTheRightValueThenTheVideoPlays() {
        val user = signIn("captcha_viewer")
        PlayRoutes.askCaptcha(TestServer.server, user)
        val captchas = TestServer.server.state.captchas
        // Keys present before the screen opens are left out, so the single new key belongs to this
        // dialog's captcha.
        val before = captchas.keys.toSet()
        val screen = detail("13")
        val gate = Host.waitFor("the captcha dialog") { screen.supportFragmentManager.findFragmentByTag("dialog") as? VerifyDialog }
        // The answer is read from the stand-in server's state (a test hook), not from the image.
        val key = Host.waitFor("the captcha") { (captchas.keys - before).singleOrNull() }
        // Reads the dialog's private captcha field by reflection, to wait until the dialog holds
        // one.
        val shown = VerifyDialog::class.java.getDeclaredField("captcha").apply { isAccessible = true }
        Host.waitFor("the captcha shown") { shown.get(gate) }
        val view = Host.waitFor("the captcha view") { gate.view }
        val field = view.findViewById<EditText>(R.id.ed)
        val submit = view.findViewById<View>(R.id.sumbit)

        // abcd is expected to be refused with 验证码错误.
        field.setText("abcd")
        submit.performClick()
        assertEquals("验证码错误", Host.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() })
        assertTrue(gate.isAdded)
        assertTrue(screen.binding.playerView.currentUrl.value.orEmpty().endsWith("_preview.m3u8"))

        // Idles past the tap spacing before the second submit.
        idle(1000)
        // The right answer is the value the server stored under that key.
        field.setText(captchas[key])
        submit.performClick()
        Host.waitFor("the dialog closed") { (!gate.isAdded).takeIf { it } }
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast())
        screen.playing(video("13")["url"].asString)
    }

    /**
     * Recreates the detail screen while its captcha dialog is up, then answers a VerifyDialog from
     * the recreated screen; the video must still unlock.
     */
    @Test
    fun aTurnedScreensCaptchaDialogStillUnlocksTheVideo() {
        val user = signIn("captcha_turner")
        PlayRoutes.askCaptcha(TestServer.server, user)
        val captchas = TestServer.server.state.captchas
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VideoDetailActivity.start(host, "13", null)
        val controller = Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        Host.waitFor("the captcha dialog") { controller.get().supportFragmentManager.findFragmentByTag("dialog") as? VerifyDialog }
        controller.recreate()
        val screen = controller.get()
        idle(1000)
        // If more than one VerifyDialog is present after recreation, the last one added is used.
        val gate = Host.waitFor("a captcha dialog") { screen.supportFragmentManager.fragments.filterIsInstance<VerifyDialog>().lastOrNull() }
        val shown = VerifyDialog::class.java.getDeclaredField("captcha").apply { isAccessible = true }
        // The answer is looked up by the key of this dialog's own captcha, so it matches what this
        // dialog holds.
        val captcha = Host.waitFor("its captcha") { shown.get(gate) as Captcha? }
        val view = Host.waitFor("the captcha view") { gate.view }
        view.findViewById<EditText>(R.id.ed).setText(captchas[captcha.key])
        view.findViewById<View>(R.id.sumbit).performClick()
        screen.playing(video("13")["url"].asString)
    }

    /**
     * Makes system/captcha throw ApiError and checks that its message reaches the user as a toast;
     * the finally block puts the usual handler back.
     */
    @Test
    fun aCaptchaThatFailsToLoadShowsItsError() {
        val server = TestServer.server
        PlayRoutes.askCaptcha(server, signIn("captcha_offline"))
        val captcha = TestServer.handler("system/captcha")
        server.route("system/captcha") { throw ApiError("验证码暂不可用") }
        try {
            val screen = detail("13")
            Host.waitFor("the captcha dialog") { screen.supportFragmentManager.findFragmentByTag("dialog") as? VerifyDialog }
            Host.waitFor("the error") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "验证码暂不可用" } }
        } finally {
            server.route("system/captcha", captcha)
        }
    }

    /**
     * Video 2 opens with an ad: the countdown shows 广告 with 1 to 5 seconds, the banner holds every
     * catalogue banner, and playback waits; once 跳过广告 shows, tapping it hides the ad and plays the
     * video's url.
     */
    @Test
    fun aPreRollAdCountsDownBeforeTheVideoAndItsSkipStartsTheFirstLine() {
        val screen = detail("2")
        val b = screen.binding
        // The pattern accepts a single digit from 1 to 5, e.g. 广告 3秒.
        Host.waitFor("the ad's countdown") { b.timeAd.text.toString().takeIf { b.movieAd.isShown && it.matches(Regex("广告 [1-5]秒")) } }
        assertEquals(TestServer.server.catalogue.json("banners").asJsonArray.size(), b.banner.realCount)
        assertTrue(b.playerView.currentState != 2)
        // The skip text alone does not end the ad; it stays up and playback waits until the tap.
        Host.waitFor("the skip") { (b.timeAd.text.toString() == "跳过广告").takeIf { it } }
        assertTrue(b.movieAd.isShown)
        assertTrue(b.playerView.currentState != 2)
        b.timeAd.performClick()
        screen.playing(video("2")["url"].asString)
        assertFalse(b.movieAd.isShown)
    }
}
