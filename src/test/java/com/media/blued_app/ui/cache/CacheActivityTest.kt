/*
 * Tests the downloads screen, CacheActivity. Its pager holds a list of finished downloads on disk
 * (OfflineFragment, read from the m3u8 folder under Default.externalFilesPath) and the account's
 * download records from the server (CacheListFragment, page 1). Downloads are made with
 * GlobalScope.download and recorded through movie/doDownload before the activity is built, and the
 * checks poll its visible texts. Tests tied to an account sign up a fresh one first, and
 * DownloadRoutes.failing, which other tests share, has each name removed once it has been used.
 */
package com.media.blued_app.ui.cache

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elnevia.m3u8_download.State
import com.elnevia.m3u8_download.VideoCache
import com.elnevia.m3u8_download.download
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.drake.brv.BindingAdapter
import com.elnevia.m3u8_download.helper.Default
import com.media.blued_app.databinding.ItemDownloadBinding
import server.DownloadRoutes
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.net.RequestRepository
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CacheActivityTest {

    @Before
    fun startServer() {
        TestServer.server
        GlobalData.token = null
    }

    /**
     * Unlike Host.texts, this keeps blank texts; only visibility filters views out.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until [done] holds (network answers arrive from other threads). */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun finishedDownloadIsListedInBothTabsAndPlaysFromDisk() {
        val url = TestServer.server.url
        Host.signUp() // an account of its own: the guest's downloads hold other tests' rows
        // Records video 1 as downloaded for this account, so the records page has a row for it.
        runBlocking { RequestRepository.postRequest("movie/doDownload", mapOf("id" to "1")).first() }
        val task = GlobalScope.download(VideoCache("1", "$url/files/video_1.m3u8", "$url/files/cover_1.png", "城市夜色"))
        task.start()
        // Only Succeed ends the wait; a failed download runs into the 20 s timeout.
        runBlocking { withTimeout(20_000) { task.state().first { it is State.Succeed } } }

        val activity = Robolectric.buildActivity(CacheActivity::class.java).setup().get()
        val root = activity.window.decorView
        idleUntil { "下载完成" in texts(root) }
        // The message argument prints the texts found if the check fails.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("城市夜色", "下载完成", "播放")))

        activity.binding.pager.currentItem = 1
        idleUntil { "下载成功" in texts(root) }
        assertTrue(texts(root).toString(), texts(root).contains("下载成功"))

        activity.binding.pager.currentItem = 0
        idleUntil { "下载完成" in texts(root) }
        // Views on the other page can exist while hidden, so the first visible match for 播放 is
        // clicked.
        val play = ArrayList<View>().also { root.findViewsWithText(it, "播放", View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
        play.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LocalPlayerActivity::class.java.name, started.component?.className)
        // The player is given the local playlist path, not the server URL.
        assertEquals(task.param.filePath, started.getStringExtra("url"))

        // Deleting the row removes it, the files and the server's record.
        activity.binding.pager.currentItem = 1
        idleUntil { "下载成功" in texts(root) }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<CacheListFragment>().first().binding.list
        // findViewById returns the first btnDelete in the list, which here belongs to the only
        // row.
        list.findViewById<View>(R.id.btnDelete)!!.performClick()
        // Reads the account's records afresh from the server on each call.
        val remaining = { runBlocking { RequestRepository.post<List<MediaItem>>("movie/download", "page" to 1).first() } }
        // The wait ends only when both the list and the server are empty.
        idleUntil { list.adapter?.itemCount == 0 && remaining().isEmpty() }
        assertEquals(0, list.adapter?.itemCount)
        assertEquals(0, remaining().size)
        // Deleting also removes the task's whole save directory.
        assertFalse(File(task.param.saveDir).exists())
    }

    @Test
    fun localPlayerWithoutAUrlSaysSoAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LocalPlayerActivity::class.java).putExtra("url", "")
        val player = Robolectric.buildActivity(LocalPlayerActivity::class.java, intent).setup().get()
        // 600 ms of looper time lets the player show its toast and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals("资源出错", ShadowToast.getTextOfLatestToast())
        assertTrue(player.isFinishing)
    }

    @Test
    fun aReusedRowShowsItsOwnItemsState() {
        Host.signUp()
        // Eight records make the list longer than the screen, so scrolling reuses the first row's
        // holder.
        val ids = listOf("7", "8", "9", "11", "13", "14", "16", "17")
        ids.forEach { runBlocking { RequestRepository.postRequest("movie/doDownload", mapOf("id" to it)).first() } }
        val activity = Robolectric.buildActivity(CacheActivity::class.java).setup().get()
        activity.binding.pager.currentItem = 1
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<CacheListFragment>().firstOrNull()?.binding?.list?.adapter?.itemCount == ids.size }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<CacheListFragment>().first().binding.list
        // The holder at position 0 is kept so it can be watched after it is rebound.
        val row = list.findViewHolderForAdapterPosition(0) as BindingAdapter.BindingViewHolder
        val first = row.getModel<MediaItem>()
        // Scrolled down, the first row is reused for a later item; then the first item downloads.
        repeat(100) { if (row.getModel<MediaItem>() === first) { list.scrollBy(0, 40); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(row.getModel<MediaItem>() !== first)
        // The first item now downloads while no row shows it.
        val task = GlobalScope.download(VideoCache(first.id, first.url, first.imgX, first.name))
        task.start()
        runBlocking { withTimeout(20_000) { task.state().first { it is State.Succeed } } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The reused row keeps its own item's status, NONE, instead of taking the finished
        // download's state.
        assertEquals("NONE", row.getBinding<ItemDownloadBinding>().txtStatus.text.toString())
    }

    @Test
    fun aDownloadFolderThatCannotBeListedShowsNoRows() {
        val folder = File(Default.externalFilesPath, "m3u8")
        // Old downloads are cleared first, so only the plain file is left under the name m3u8.
        folder.deleteRecursively()
        // File.listFiles returns null for a path that is not a directory, and in that case the
        // offline list shows no rows.
        folder.writeText("") // a file where the folder should be
        try {
            val activity = Robolectric.buildActivity(CacheActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertEquals(0, activity.supportFragmentManager.fragments.filterIsInstance<OfflineFragment>().first().binding.list.adapter?.itemCount)
        } finally {
            // Removing the plain file lets later downloads create the folder again.
            folder.delete()
        }
    }

    @Test
    fun aFailedDownloadDownloadsOnRetry() {
        Host.signUp()
        runBlocking { RequestRepository.postRequest("movie/doDownload", mapOf("id" to "19")).first() }
        // Segment 1 of video 19 fails, so the first run ends in Failed; the name is removed again
        // before the retry.
        DownloadRoutes.failing += "video_19_1.ts"
        val url = TestServer.server.url
        val task = GlobalScope.download(VideoCache("19", "$url/files/video_19.m3u8", "$url/files/cover_19.png", "午夜电台"))
        task.start()
        runBlocking { withTimeout(20_000) { task.state().first { it is State.Failed } } }
        DownloadRoutes.failing -= "video_19_1.ts"

        val activity = Robolectric.buildActivity(CacheActivity::class.java).setup().get()
        activity.binding.pager.currentItem = 1
        val root = activity.window.decorView
        // A failed record offers 重新下载 on the records page.
        idleUntil { "重新下载" in texts(root) }
        ArrayList<View>().also { root.findViewsWithText(it, "重新下载", View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }.performClick()
        // The same id gives the same live task, so after the click this task's state holder
        // reports Succeed.
        idleUntil { task.stateHolder().currentState is State.Succeed }
        assertTrue(task.stateHolder().currentState.toString(), task.stateHolder().currentState is State.Succeed)
    }
}
