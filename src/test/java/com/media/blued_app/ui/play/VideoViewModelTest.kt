/*
 * Checks VideoViewModel directly against the TestServer, with no screen involved. Each model is
 * loaded and then polled until its LiveData holds the requested video; actions such as love and
 * favorite are awaited through their state values, and a second model is loaded afterwards to
 * prove the server kept the change. Purchases go straight through RequestRepository so refusals
 * surface as ApiException.
 */
package com.media.blued_app.ui.play

import android.os.Looper
import com.media.blued_app.GlobalData
import com.media.blued_app.TestServer
import com.media.blued_app.net.RequestRepository
import com.media.common.base.net.ApiException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.PlayRoutes

@RunWith(RobolectricTestRunner::class)
class VideoViewModelTest {

    @Before
    fun startServer() {
        TestServer.server
        // Tests act as the guest, the account the coins are added to below.
        GlobalData.token = null
    }

    /** Runs the main looper until [done] holds (requests answer on other threads). */
    private fun waitFor(done: () -> Boolean) {
        // The wait is capped at 10 s from now; `check` throws IllegalStateException "timed out"
        // once it passes.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling the main looper delivers the values that background requests post back to
            // LiveData.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the request threads progress between idles.
            Thread.sleep(10)
        }
    }

    private fun loaded(id: String) = VideoViewModel().apply {
        load(id, null)
        // Waiting on the id, not merely a non-null value, makes sure this load's answer arrived.
        waitFor { videoDetail.value?.videoId == id }
    }

    @Test
    fun loveAndFavouriteToggleOnTheServerAndSurviveAReload() {
        val model = loaded("3")
        // The count starts at "0", so the later "1" shows exactly one like was recorded.
        assertEquals("0", model.videoDetail.value!!.love)
        model.love()
        waitFor { model.loveState.value == true }
        model.favorite()
        waitFor { model.favoriteState.value == true }

        // A new model loads from the server, so these values cannot come from the first model's
        // memory.
        val reloaded = loaded("3")
        assertEquals("1", reloaded.videoDetail.value!!.love)
        assertTrue(reloaded.loveState.value!!)
        assertTrue(reloaded.favoriteState.value!!)
    }

    @Test
    fun aPaidVideoPlaysThePreviewUntilBoughtAndZeroCoinsCannotBuyIt() {
        // A locked paid video still loads, marked need_buy and handed the preview link as its
        // first line.
        val locked = loaded("6").videoDetail.value!!
        assertEquals("need_buy", locked.playErrorType)
        assertTrue(locked.playLinks!!.first().playUrl.endsWith("_preview.m3u8"))

        // `first()` inside runBlocking waits for the server's single answer; a refusal is thrown
        // as ApiException from here.
        val buy = { runBlocking { RequestRepository.post<Any>("movie/doBuy", "id" to "6").first() } }
        try {
            // A new guest has zero coins, so this must throw before fail is reached.
            buy()
            fail("bought with 0 coins")
        } catch (e: ApiException) {
            assertEquals("金币不足，请先充值", e.message)
        }
        // Ten coins are enough for the second attempt, which must now return without throwing.
        PlayRoutes.addCoins(TestServer.server, "guest", 10)
        buy()

        // Reloaded after purchase, the error type is null and the first line switches from the
        // preview to the full video link.
        val open = loaded("6").videoDetail.value!!
        assertNull(open.playErrorType)
        assertTrue(open.playLinks!!.first().playUrl.endsWith("video_6.m3u8"))
    }
}
