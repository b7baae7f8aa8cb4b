/*
 * Checks the novel audio player screen: chapter playback, pause and seek, speed and the sleep
 * timer, a refused chapter id, and the speed sheet's fallback. Robolectric has no audio decoder,
 * so setUp registers a fake hour-long media file for the chapter's URL. It also routes any bind to
 * AudioService to a real service instance's binder. Each test builds the activity, then polls with
 * waitFor until network answers and playback have arrived. Virtual time advanced by idle drives
 * seeks and timers without real waiting.
 */
package com.media.blued_app.ui.mh

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qnmd.amldj.hv02rh.R
import org.robolectric.shadows.ShadowDialog
import com.media.blued_app.GlobalData
import com.media.blued_app.TestServer
import com.media.blued_app.dialog.SpeedDialog
import com.media.blued_app.service.AudioService
import com.media.blued_app.ui.mh.novel.NovelPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NovelPlayActivityTest {

    /**
     * Resolved on each use, so it returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val server = TestServer.server
        // Clears any token a previous test left in the global holder, so requests go out without
        // one.
        GlobalData.token = null
        // The host has no decoder: Robolectric's player plays an hour-long chapter from the served file's URL.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("${server.url}/files/audio_n2_1.mp3"), ShadowMediaPlayer.MediaInfo(3_600_000, 0)
        )
        // Binding the service hands the screen the service's own binder.
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        // The registered binder is returned to any bindService call for AudioService's component,
        // so the activity talks to the service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioService::class.java), service.onBind(null)
        )
    }

    /**
     * With the default 0 it only runs tasks that are already due; a positive value advances the
     * looper's virtual clock that far, firing delayed tasks on the way.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [done] holds or five seconds pass; the requests run on other threads. */
    private fun waitFor(done: () -> Boolean) {
        // The deadline uses the wall clock, because the awaited responses arrive on real
        // background threads rather than on the virtual clock.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            // The short sleep gives the request threads time to post their results before the next
            // idle.
            Thread.sleep(20)
        }
        // One last idle runs anything posted during the final sleep, so the caller sees it even
        // when the deadline was hit.
        idle()
    }

    @Test
    fun playsTheChapterAudioPausesAndSeeks() {
        val intent = Intent(app, NovelPlayActivity::class.java).putExtra("id", "n2_1").putExtra("parent", "n2")
        val activity = Robolectric.buildActivity(NovelPlayActivity::class.java, intent).setup().get()
        val binding = activity.binding

        // Playback starts only after the chapter is fetched and the fake player is prepared.
        waitFor { activity.musicPlayer?.isPlaying() == true }
        val player = activity.musicPlayer!!
        assertTrue(player.isPlaying())
        assertEquals("第1话", binding.txtName.text.toString())
        // The registered duration of 3,600,000 ms shows on the bar in seconds: 3,600,000 / 1000 =
        // 3600.
        assertEquals(3600, binding.seekBar.maxProgress)

        binding.ivStart.performClick()
        assertFalse(player.isPlaying())

        // A tap in the middle of the bar seeks there.
        val bar = binding.seekBar
        // The bar needs a width before a touch position can map to progress: 600 px wide, at most
        // 100 px tall.
        bar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST))
        bar.layout(0, 0, 600, bar.measuredHeight)
        val now = SystemClock.uptimeMillis()
        // Down and up at x = 300, half of 600, should map to about 1800 of 3600; the 1700..1900
        // range below leaves room for padding.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300f, 5f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300f, 5f, 0))
        assertTrue(bar.progress in 1700..1900)
        idle()
        // After the posted seek runs, the player's position in ms equals the bar's seconds times
        // 1000, e.g. 1800 becomes 1,800,000.
        assertEquals(bar.progress * 1000, player.getCurrentPosition())

        // Lets a second of virtual time pass so the next tap on the same button is not throttled.
        idle(1000)
        binding.ivStart.performClick()
        assertTrue(player.isPlaying())
    }

    /** Picks row [row] of the bottom sheet just opened (speed or sleep timer) and confirms it. */
    private fun choose(row: Int) {
        // Gives the bottom sheet 100 ms of virtual time to show and bind its rows.
        idle(100)
        val dialog = ShadowDialog.getLatestDialog()
        val rv = dialog.findViewById<RecyclerView>(R.id.rv)
        // The row's view holder must already be bound, or the !! fails the test; clicking its tv
        // marks the choice, then btn confirms it.
        rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tv).performClick()
        dialog.findViewById<View>(R.id.btn).performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun changesSpeedAndTheSleepTimerStopsPlayback() {
        val intent = Intent(app, NovelPlayActivity::class.java).putExtra("id", "n2_1").putExtra("parent", "n2")
        val activity = Robolectric.buildActivity(NovelPlayActivity::class.java, intent).setup().get()
        waitFor { activity.musicPlayer?.isPlaying() == true }
        val player = activity.musicPlayer!!

        // Row 3 of the speeds is 1.5x; the chapter keeps playing at it.
        activity.binding.btnSpeed.performClick()
        choose(3)
        // The speed is read back from the player itself, which shows the chosen row reached
        // playback.
        assertEquals(1.5f, player.getSpeed())
        assertTrue(player.isPlaying())

        // Row 1 of the timer is 15 minutes: playing goes on until then, and stops when it fires.
        activity.binding.btnAlarm.performClick()
        choose(1)
        // Fourteen virtual minutes pass at once; the 15-minute timer has not fired yet.
        idle(14 * 60_000)
        assertTrue(player.isPlaying())
        idle(60_000)
        // The last minute crosses 15 minutes, and the timer stops playback.
        assertFalse(player.isPlaying())
    }

    private fun open(id: String) = Robolectric.buildActivity(NovelPlayActivity::class.java,
        Intent(app, NovelPlayActivity::class.java).putExtra("id", id).putExtra("parent", "n2")).setup().get()

    @Test
    fun anIdOfNoChapterTurnsRewindOff() {
        // n2_9 names no chapter of n2; the screen still loads the chapter list.
        val binding = open("n2_9").binding
        // The refused chapter's answer lands here, not in the next test.
        waitFor { binding.rvChapter.adapter!!.itemCount == 2 && ShadowToast.getTextOfLatestToast() == "章节不存在" }
        assertEquals("章节不存在", ShadowToast.getTextOfLatestToast())
        // A refused id leaves the rewind button disabled.
        assertFalse(binding.ivRewind.isEnabled)
    }

    @Test
    fun confirmingTheSpeedSheetWithoutAPickKeepsASpeedItDoesNotList() {
        val activity = open("n2_1")
        var chosen = 0f
        // 0.8 is the current speed passed in; the callback stores whatever the sheet confirms.
        SpeedDialog(activity, 0.8f) { chosen = it }.show()
        idle(100)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn).performClick()
        // Confirming with no row picked returns the current speed unchanged, even though no row
        // lists it.
        assertEquals(0.8f, chosen)
    }
}
