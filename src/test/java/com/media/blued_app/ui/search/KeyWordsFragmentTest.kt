/*
 * Exercises the video search page of SearchHomeActivity against the test server and the local
 * search-history database. Each test opens a fresh activity through searchPage, acts on
 * KeyWordsFragment's views, and compares the result list with namesWith, which works out the
 * expected matches straight from the server catalogue. start clears the login token and empties
 * the history table before every test, so one test's keywords never show in another's history.
 */
package com.media.blued_app.ui.search

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.models
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.bean.SearchRecord
import com.media.blued_app.bean.SearchType
import com.media.blued_app.dao.LocalDataBase
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ui.common.VideoListFragment
import com.media.blued_app.ui.play.VideoDetailActivity
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeyWordsFragmentTest {

    @Before
    fun start() {
        TestServer.server
        GlobalData.token = null
        runBlocking { LocalDataBase.database.searchDao().deleteAll() }
    }

    /** The catalogue's normal videos whose names hold [word], newest first. */
    private fun namesWith(word: String): List<String> =
        TestServer.server.catalogue.json("videos").asJsonArray.map { it.asJsonObject }
            .filter { it["position"].asString == "normal" && word in it["name"].asString }
            .sortedByDescending { it["id"].asString.toInt() }.map { it["name"].asString }

    private fun searchPage(): KeyWordsFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchHomeActivity::class.java)
            .putExtra("type", SearchType.Video as Parcelable)
        val activity: FragmentActivity = Robolectric.buildActivity(SearchHomeActivity::class.java, intent).setup().get()
        // The keyword page is a fragment added after setup, so it is polled for rather than read
        // once.
        return Host.waitFor("the keyword page") { activity.supportFragmentManager.fragments.filterIsInstance<KeyWordsFragment>().firstOrNull() }
    }

    /** The video names the page's result list shows once it has some, ad rows left out. */
    private fun results(page: KeyWordsFragment): List<String> {
        val list = page.childFragmentManager.fragments.filterIsInstance<VideoListFragment>().single().binding.list
        return Host.waitFor("search results") {
            list.models?.map { it as MediaItem }?.filter { it.type != "ad" }?.map { it.name.orEmpty() }?.takeIf { it.isNotEmpty() }
        }
    }

    private fun history(page: KeyWordsFragment): List<String> =
        page.binding.searchRecordList.models.orEmpty().map { (it as SearchRecord).keyword }

    @Test
    fun aTypedKeywordShowsTheMatchingVideosLandsInTheHistoryAndAResultOpensItsVideo() {
        val page = searchPage()
        // The keyword has spaces around it while the expected names and the history use "日", so
        // the assertions hold only if the page trims the input.
        page.binding.ed.setText(" 日 ")
        page.binding.btnSearch.performClick()
        assertEquals(namesWith("日"), results(page))
        assertTrue(page.binding.result.isShown)
        assertFalse(page.binding.hot.isShown)
        // Waits until the history holds exactly the one trimmed keyword; any other content keeps
        // it waiting.
        Host.waitFor("the keyword in the history") { history(page).takeIf { it == listOf("日") } }

        // A result's row opens its video.
        val list = page.childFragmentManager.fragments.filterIsInstance<VideoListFragment>().single().binding.list
        // Ad rows share the list with the results, so the first non-ad index gives both the row to
        // tap and the id to expect.
        val at = list.models!!.indexOfFirst { (it as MediaItem).type != "ad" }
        Host.waitFor("the result row") { list.findViewHolderForAdapterPosition(at) }.itemView.findViewById<View>(R.id.root).performClick()
        // Robolectric records startActivity calls on the shadow activity instead of launching
        // them, so the started intent is read back here.
        val opened = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, opened.component!!.className)
        assertEquals((list.models!![at] as MediaItem).id, opened.getStringExtra("id"))
    }

    @Test
    fun aHotWordSearchesToo() {
        val page = searchPage()
        val hot = page.binding.list
        // The expected results are computed from whatever word the server lists first, so the test
        // fixes no hot word of its own.
        val word = Host.waitFor("hot words") { hot.models?.firstOrNull() as TopTabItem? }.name!!
        Host.waitFor("the first hot row") { hot.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        assertEquals(namesWith(word), results(page))
        assertTrue(page.binding.result.isShown)
    }

    @Test
    fun aPastKeywordShowsOnTheNextVisitSearchesOnTapAndClearAllEmptiesTheHistory() {
        // A first activity searches for "风" to store it; a second one is then opened to check that
        // the history comes back on a new visit, read from the database.
        searchPage().apply {
            binding.ed.setText("风")
            binding.btnSearch.performClick()
            results(this)
        }
        val page = searchPage()
        val record = Host.waitFor("the history row") {
            // The takeIf on historyRecord.isShown waits until the history section itself is
            // visible, not only until its row exists.
            page.binding.searchRecordList.findViewHolderForAdapterPosition(0)?.takeIf { page.binding.historyRecord.isShown }
        }
        assertEquals(listOf("风"), history(page))
        record.itemView.findViewById<android.view.View>(com.qnmd.amldj.hv02rh.R.id.text).performClick()
        assertEquals(namesWith("风"), results(page))

        val again = searchPage()
        Host.waitFor("the history") { again.binding.historyRecord.isShown.takeIf { it } }
        again.binding.txtClear.performClick()
        Host.waitFor("an empty history") { history(again).takeIf { it.isEmpty() && !again.binding.historyRecord.isShown } }
        // Checks the database as well as the screen, so clearing must delete the stored records
        // and not just empty the list.
        assertTrue(runBlocking { LocalDataBase.database.searchDao().observeAll().first() }.isEmpty())
    }

    @Test
    fun aBlankKeywordSearchesNothing() {
        val page = searchPage()
        Host.waitFor("hot words") { page.binding.list.models?.takeIf { it.isNotEmpty() } }
        page.binding.ed.setText("   ")
        page.binding.btnSearch.performClick()
        // A blank search changes nothing visible, so there is no state to wait for; the main
        // looper is run repeatedly with short sleeps so that pending work can finish before the
        // assertions.
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertFalse(page.binding.result.isShown)
        assertTrue(page.binding.hot.isShown)
        val list = page.childFragmentManager.fragments.filterIsInstance<VideoListFragment>().single().binding.list
        assertTrue(list.models.isNullOrEmpty())
        assertTrue(runBlocking { LocalDataBase.database.searchDao().observeAll().first() }.isEmpty())
    }
}
