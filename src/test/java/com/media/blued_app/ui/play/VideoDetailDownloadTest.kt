/*
 * Checks offline download end to end: it opens video 4's detail screen, taps download, follows the
 * resulting download task to a finished state, and checks that the saved playlist, key and segment
 * files are non-empty. It then goes through the Mine tab's 我的下载 entry and expects the downloads
 * screen to list the video as done.
 */
package com.media.blued_app.ui.play

import android.content.Intent
import android.view.View
import com.elnevia.m3u8_download.State
import com.elnevia.m3u8_download.VideoCache
import com.elnevia.m3u8_download.download
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.WelcomeActivity
import com.media.blued_app.ui.cache.CacheActivity
import com.media.blued_app.ui.mine.MineFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.media.blued_app.bean.Items
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoDetailDownloadTest {

    @Test
    fun downloadButtonSavesPlaylistAndSegmentsAndTheMineGridShowsTheRowDone() {
        // Touches the server and clears the token so the detail screen loads as a guest.
        TestServer.server
        GlobalData.token = null
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity::class.java).putExtra("id", "4")
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get()
        // The detail screen must host exactly one VideoDetailFragment; single() fails otherwise.
        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<VideoDetailFragment>().single()
        // Download is tapped only once the fragment has its detail and the player has a current
        // url.
        Host.waitFor("the detail and its line") { fragment.detail?.takeIf { detail.binding.playerView.currentUrl.value != null } }

        fragment.binding.tvDownload.performClick()
        Host.waitFor("the toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "添加离线缓存成功!" } }
        // The id's live task is the one the button started.
        val task = GlobalScope.download(VideoCache("4", null, null, null))
        // Waits for either finished state, so a failed download ends the wait and is reported by
        // the next assertion instead of timing out.
        Host.waitFor("the download") { task.stateHolder().currentState.takeIf { it is State.Succeed || it is State.Failed } }
        assertTrue(task.stateHolder().currentState is State.Succeed)
        val dir = File(task.param.saveDir)
        // Comparing a list of five booleans shows in a failure which of the files is empty.
        assertEquals(listOf(true, true, true, true, true),
            listOf("local.m3u8", "0.key", "1.ts", "2.ts", "3.ts").map { File(dir, it).length() > 0 })

        // 我的 → 我的下载 opens the downloads screen, whose row shows the download done.
        val main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mine
        val mine = Host.waitFor("the mine tab") { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull()?.view }
        // The grid's cell click runs its entry's onClick; the grid gets no height in the stand-in layout under
        // Robolectric, so the entry is taken from the grid's models.
        val grid = mine.findViewById<RecyclerView>(R.id.rv1)
        grid.models!!.filterIsInstance<Items>().single { it.title == "我的下载" }.onClick()
        val started = Host.waitFor("the downloads screen") { shadowOf(main).nextStartedActivity }
        assertEquals(CacheActivity::class.java.name, started.component?.className)
        // Builds the downloads screen from the intent the Mine entry started.
        val cache = Robolectric.buildActivity(CacheActivity::class.java, started).setup().get()
        // The window's texts must include both the video title and 下载完成.
        Host.waitFor("the done row") { Host.texts(cache.window.decorView).takeIf { it.containsAll(listOf("雨中漫步", "下载完成")) } }
    }
}
