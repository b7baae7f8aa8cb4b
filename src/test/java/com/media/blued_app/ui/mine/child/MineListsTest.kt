/*
 * Checks the Mine lists as a guest: records a watch and a favourite, buys a video and a comics
 * chapter over the API, then opens the history, favourites and purchases screens and reads the
 * names each list page shows. listed() finds a HistoryFragment page by its url argument, so one
 * helper serves all three screens and both tabs of the purchases screen.
 */
package com.media.blued_app.ui.mine.child

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.models
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.common.HistoryFragment
import com.media.common.base.databinding.RefreshListLayoutBinding
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.HubRoutes
import server.PlayRoutes

/** The user's own lists under Mine: watched, favourited and bought videos, as the detail screen reports them. */
@RunWith(RobolectricTestRunner::class)
class MineListsTest {

    /**
     * Clears the token before each test so every request here goes out as a guest.
     */
    @Before
    fun start() {
        TestServer.server
        GlobalData.token = null
    }

    /**
     * Sends an API call with the id plus any extra fields and blocks for the first result; the
     * reply itself is not used.
     */
    private fun post(path: String, id: String, vararg more: Pair<String, Any?>) =
        runBlocking { RequestRepository.post<Any>(path, "id" to id, *more).first() }

    /** The names the list page of [activity] on [url] shows once it has rows. */
    private fun listed(activity: FragmentActivity, url: String): List<String> {
        val page = Host.waitFor("the list page") {
            activity.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().firstOrNull { it.arguments?.getString("url") == url }
        }
        // The page's binding is a RefreshListLayoutBinding, whose list carries the BRV models.
        val list = (page.binding as RefreshListLayoutBinding).list
        // An empty model list counts as not loaded yet, so the wait ends only once rows have
        // arrived; a null name becomes an empty string.
        return Host.waitFor("listed videos") { list.models?.map { (it as MediaItem).name.orEmpty() }?.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun historyAndFavouritesListWhatTheUserWatchedAndFavourited() {
        // The history record for video 7 is sent with a time of 40.
        post("movie/doHistory", "7", "time" to "40")
        post("movie/doFavorite", "11")
        val watched = listed(Robolectric.buildActivity(HistoryActivity::class.java).setup().get(), "movie/history")
        // The watched video must be listed and the favourited one must not; the message prints the
        // list when the check fails.
        assertTrue(watched.toString(), "午后咖啡" in watched && "春风十里" !in watched)
        val favourites = listed(Robolectric.buildActivity(CollectActivity::class.java).setup().get(), "movie/favorite")
        assertTrue(favourites.toString(), "春风十里" in favourites)
    }

    @Test
    fun purchasesListABoughtVideoAndABoughtComicsChapter() {
        // Each purchase is funded first, the video through PlayRoutes and the comics chapter
        // through HubRoutes, each with its own account argument.
        PlayRoutes.addCoins(TestServer.server, "guest", 10)
        post("movie/doBuy", "12")
        HubRoutes.fund(TestServer.server, "0", 5)
        post("comics/doBuy", "c2_2")
        val activity = Robolectric.buildActivity(BuyActivity::class.java).setup().get()
        val bought = listed(activity, "movie/buyLogs")
        assertTrue(bought.toString(), "夏夜晚风" in bought)
        // Switching the ViewPager2 to its second page brings up the comics purchase list.
        activity.findViewById<ViewPager2>(R.id.vp).currentItem = 1
        // The comics list must hold exactly one name, the bought chapter's comic.
        assertEquals(listOf("校园物语"), listed(activity, "comics/buyLogs"))
    }
}
