/*
 * Checks the novel reader screen. A chapter's text appears after decryption, next moves forward
 * until a paid chapter is refused, the settings panel changes font size and night mode, and an
 * unknown id hides previous. Each test builds the activity with a chapter id and its parent. It
 * then polls the main looper with waitFor until the server's answers, fetched on other threads,
 * are shown. Taps go through tap, which first waits past the per-view click throttle.
 */
package com.media.blued_app.ui.mh

import android.content.Intent
import android.os.Looper
import com.media.blued_app.GlobalData
import com.media.blued_app.TestServer
import com.media.blued_app.ui.mh.novel.NovelReadActivity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NovelReadActivityTest {

    @Before
    fun startServer() {
        // Only reads the shared server, so its first access happens before any request.
        TestServer.server
        // Every test starts without a token, so it reads as a signed-out user.
        GlobalData.token = null
    }

    /** Runs the main looper until [done] holds or [millis] pass; the requests run on other threads. */
    private fun waitFor(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            // Plain idle runs only tasks that are already due and does not move the virtual clock,
            // unlike idleFor.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Runs whatever the request threads posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheDecryptedChapterThenTheNextOneButNotALockedOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NovelReadActivity::class.java)
            .putExtra("id", "n1_1").putExtra("parent", "n1")
        val activity = Robolectric.buildActivity(NovelReadActivity::class.java, intent).setup().get()
        val binding = activity.binding

        waitFor { binding.txt.text.isNotEmpty() }
        // The assertion message shows the whole text when the check fails.
        assertTrue(binding.txt.text.toString(), binding.txt.text.startsWith("n1 第1章的正文。"))
        assertEquals("第1话", binding.txtTitle.text.toString())
        // The chapter list for n1 holds four entries.
        assertEquals(4, activity.chapters.size)

        // One virtual second passes so the next-button tap is past the throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btnNext.performClick()
        waitFor { binding.txt.text.startsWith("n1 第2章") }
        assertTrue(binding.txt.text.toString(), binding.txt.text.startsWith("n1 第2章的正文。"))

        // The third chapter costs coins this reader has not paid: the server refuses it and the text stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btnNext.performClick()
        // Any toast ends the wait; the next lines check that it is the refusal and that chapter
        // 2's text is still shown.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付8金币解锁观看。", ShadowToast.getTextOfLatestToast())
        assertTrue(binding.txt.text.startsWith("n1 第2章的正文。"))
    }

    /** Taps are throttled to one per half second per view, so each waits that long first. */
    private fun View.tap() {
        // 600 ms is longer than the 500 ms throttle window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        performClick()
    }

    @Test
    fun fontSizeAndNightModeChangeTheText() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NovelReadActivity::class.java)
            .putExtra("id", "n1_1").putExtra("parent", "n1")
        val activity = Robolectric.buildActivity(NovelReadActivity::class.java, intent).setup().get()
        val binding = activity.binding
        waitFor { binding.txt.text.isNotEmpty() }
        // Day: dark text on the white page.
        assertEquals(Color.WHITE, (binding.root.background as ColorDrawable).color)
        assertEquals(Color.BLACK, binding.txt.currentTextColor)

        // A tap on the text shows the menu; its settings open the panel with the font size.
        binding.txt.tap()
        binding.btnSettings.tap()
        // The panel is the parent of ivDismiss; it becomes visible after the settings tap.
        assertEquals(View.VISIBLE, (binding.ivDismiss.parent as View).visibility)
        // textSize is in pixels, so expected sizes are converted from sp through the device's
        // display metrics.
        val sp = { n: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, n, activity.resources.displayMetrics) }
        binding.txtAdd.tap()
        binding.txtAdd.tap()
        // Two taps reach 16, so each step is 1 and the size started at 14.
        assertEquals("16", binding.txtSize.text.toString())
        assertEquals(sp(16f), binding.txt.textSize, 0.01f)
        binding.txtReduce.tap()
        // One reduction brings the size down to 15 sp.
        assertEquals(sp(15f), binding.txt.textSize, 0.01f)

        // Night: the dark mask covers the page, and the switch turns the page black with white text.
        binding.btnDayOrNight.tap()
        // Night mode lays the dark mask over the page and relabels the button.
        assertEquals(View.VISIBLE, binding.darkMask.visibility)
        assertEquals("夜间", binding.btnDayOrNight.text.toString())
        binding.ivSwitch.tap()
        // ivSwitch turns the page black and the text white.
        assertEquals(Color.BLACK, (binding.root.background as ColorDrawable).color)
        assertEquals(Color.WHITE, binding.txt.currentTextColor)
        binding.btnDayOrNight.tap()
        // Toggling again removes the mask.
        assertEquals(View.GONE, binding.darkMask.visibility)
    }

    private fun open(id: String) = Robolectric.buildActivity(NovelReadActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), NovelReadActivity::class.java).putExtra("id", id).putExtra("parent", "n1")).setup().get()

    @Test
    fun anIdOfNoChapterHidesPrevious() {
        // n1_9 is not one of n1's chapters.
        val activity = open("n1_9")
        // The refused chapter's answer lands here, not in the next test.
        waitFor { activity.chapters.size == 4 && ShadowToast.getTextOfLatestToast() == "章节不存在" }
        assertEquals("章节不存在", ShadowToast.getTextOfLatestToast())
        // Previous is hidden, not just disabled.
        assertEquals(View.GONE, activity.binding.btnPrevious.visibility)
    }
}
