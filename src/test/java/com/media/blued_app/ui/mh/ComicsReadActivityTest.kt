/*
 * Tests the comic reader: it opens a chapter by its id and its parent comic's id, waits for the
 * pages, then checks next-chapter moves, a locked chapter, vertical and horizontal reading, the
 * auto-read dialog, an unknown chapter id and the page counter. The local waitFor runs only the
 * tasks due now and does not advance the clock, so the throttle on taps is waited out with
 * explicit idleFor calls or the tap helper. The server is created and the user signed out before
 * each test, so the reader runs as a guest.
 */
package com.media.blued_app.ui.mh

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.qnmd.amldj.hv02rh.R
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import com.media.blued_app.GlobalData
import com.media.blued_app.TestServer
import com.media.blued_app.entity.ComicsImage
import com.media.blued_app.ui.mh.comics.ComicsReadActivity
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
class ComicsReadActivityTest {

    @Before
    fun startServer() {
        TestServer.server
        GlobalData.token = null
    }

    /** Runs the main looper until [done] holds or five seconds pass; the requests run on other threads. */
    private fun waitFor(done: () -> Boolean) {
        // Five seconds, after which the loop ends quietly and the assertion that follows fails.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // idle() runs only tasks already due, while the requests run on other threads during
            // the sleep.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheChapterPagesThenTheNextChapterButNotALockedOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComicsReadActivity::class.java)
            .putExtra("id", "c1_2").putExtra("parent", "c1")
        val activity = Robolectric.buildActivity(ComicsReadActivity::class.java, intent).setup().get()
        val binding = activity.binding

        waitFor { binding.rv.models?.size == 3 }
        val pages = binding.rv.models!!.map { (it as ComicsImage).file }
        // Page files are the server's url plus /files/page_, then the chapter id, an underscore,
        // the page number and .png.
        assertEquals((1..3).map { "${TestServer.server.url}/files/page_c1_2_$it.png" }, pages)
        assertEquals("第2话", binding.tvTitle.text.toString())
        assertEquals("3", binding.tvTotal.text.toString())
        // The reader holds all five chapters of the parent comic c1.
        assertEquals(5, activity.chapters.size)

        // A second of clock passes first, so the click is not dropped by the throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btnNext.performClick()
        waitFor { (binding.rv.models?.firstOrNull() as? ComicsImage)?.file?.endsWith("page_c1_3_1.png") == true }
        assertEquals("第3话", binding.tvTitle.text.toString())
        assertTrue((binding.rv.models!![0] as ComicsImage).file.endsWith("/files/page_c1_3_1.png"))

        // The fourth chapter costs coins this reader has not paid: the server refuses it and the pages stay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btnNext.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The fourth chapter costs 10 coins; the toast shows the price, and the title stays on the
        // third chapter.
        assertEquals("支付10金币解锁观看。", ShadowToast.getTextOfLatestToast())
        assertEquals("第3话", binding.tvTitle.text.toString())
    }

    /** Taps are throttled to one per half second per view, so each waits that long first. */
    private fun View.tap() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        performClick()
        // The extra 100 ms runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun switchesBetweenVerticalAndHorizontalAndReadsByItself() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComicsReadActivity::class.java)
            .putExtra("id", "c1_2").putExtra("parent", "c1")
        val activity = Robolectric.buildActivity(ComicsReadActivity::class.java, intent).setup().get()
        val binding = activity.binding
        waitFor { binding.rv.models?.size == 3 }
        val rv = binding.rv
        /** Lays the screen out as a frame would and gives the first page's height setting. */
        fun firstPageHeight(): Int {
            activity.window.decorView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            // The adapter sets the height on each page's layout params, and it changes with the
            // orientation.
            return rv.findViewHolderForAdapterPosition(0)!!.itemView.layoutParams.height
        }
        fun orientation() = (rv.layoutManager as LinearLayoutManager).orientation
        assertEquals(RecyclerView.VERTICAL, orientation())
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, firstPageHeight())

        // Horizontal: the pages lie side by side, each one the screen's height.
        binding.horizontal.tap()
        assertEquals(RecyclerView.HORIZONTAL, orientation())
        // Only the chosen mode's button is selected.
        assertTrue(binding.horizontal.isSelected && !binding.vertical.isSelected)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, firstPageHeight())
        binding.vertical.tap()
        assertEquals(RecyclerView.VERTICAL, orientation())
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, firstPageHeight())

        // Auto read at the fastest of the ten levels, then off again when the dialog is closed.
        binding.btnAuth.tap()
        var dialog = ShadowDialog.getLatestDialog()
        // Position 9 is the tenth level.
        dialog.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(9)!!
            .itemView.findViewById<View>(R.id.tv).performClick()
        // btn confirms the chosen level and starts auto reading.
        dialog.findViewById<View>(R.id.btn).performClick()
        assertEquals("关闭自动", binding.btnAuth.text.toString())
        // The fastest level gives an interval of 1.
        assertEquals(1L, rv.interval)
        assertTrue(rv.isRunning)
        binding.btnAuth.tap()
        dialog = ShadowDialog.getLatestDialog()
        // Closing the dialog with iv_dismiss turns auto reading off instead of changing the level.
        dialog.findViewById<View>(R.id.iv_dismiss).performClick()
        // Idling runs the dismiss callbacks before the label and state are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("自动阅读", binding.btnAuth.text.toString())
        assertFalse(rv.isRunning)
    }

    private fun open(id: String) = Robolectric.buildActivity(ComicsReadActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ComicsReadActivity::class.java).putExtra("id", id).putExtra("parent", "c1")).setup().get()

    private fun ComicsReadActivity.layOut() = window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * An empty string when there are no pages, so endsWith checks stay false until pages arrive.
     */
    private fun ComicsReadActivity.firstPage() = (binding.rv.models?.firstOrNull() as? ComicsImage)?.file.orEmpty()

    @Test
    fun anIdOfNoChapterHidesPreviousAndNextOpensTheFirstChapter() {
        // c1_9 is not a chapter of c1.
        val activity = open("c1_9")
        // The refused chapter's answer lands here, not in the next test.
        waitFor { activity.chapters.size == 5 && ShadowToast.getTextOfLatestToast() == "章节不存在" }
        assertEquals("章节不存在", ShadowToast.getTextOfLatestToast())
        // With no current chapter, there is no previous chapter to offer.
        assertEquals(View.GONE, activity.binding.btnPrevious.visibility)
        // Next then opens the first chapter, whose first page is page_c1_1_1.png.
        activity.binding.btnNext.tap()
        waitFor { activity.firstPage().endsWith("page_c1_1_1.png") }
        assertEquals("第1话", activity.binding.tvTitle.text.toString())
    }

    @Test
    fun pagesThatFitTheListShowPageZero() {
        val activity = open("c1_2")
        waitFor { activity.binding.rv.models?.size == 3 }
        // All three pages are laid out in the 1920-pixel height, so the list does not scroll, and
        // the counter stays at "0".
        activity.layOut()
        assertEquals("0", activity.binding.tvCurrent.text.toString())
    }
}
