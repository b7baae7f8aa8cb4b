/*
 * Exercises the square (the posts boards) through MainActivity on a TestServer, with a fresh
 * signed-up account per test. Helpers find a shown view by its text, climb to its clickable
 * ancestor, and pause the looper before each tap; Host.waitFor polls until the app answers. Pages
 * inside ViewPager2 are found by their fragment tags, and server state is read back through
 * RequestRepository or changed through route overrides and PostRoutes calls. A test that overrides
 * a route restores it in finally so later tests see the default answers.
 */
package com.media.blued_app.ui.posts

import android.app.Activity
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.bean.PostType
import com.media.blued_app.entity.PostItem
import com.media.blued_app.entity.Token
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.WelcomeActivity
import com.media.blued_app.ui.common.VideoBlockFragment
import com.media.blued_app.ui.home.HomeFragment
import com.media.blued_app.ui.mine.VipActivity
import com.media.blued_app.ui.posts.post.PostDetailsActivity
import com.media.blued_app.ui.posts.post.TagsDetailsActivity
import com.media.common.base.Configs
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.PostRoutes
import java.time.Duration

// A tall screen, so the lists lay out all their rows.
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class SquareTest {

    /**
     * Set in start before every test and replaced in a test that needs a relaunch.
     */
    private lateinit var main: MainActivity

    @Before
    fun start() {
        TestServer.server
        // The app is entered through WelcomeActivity, and what follows works on the MainActivity
        // it reaches.
        main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
        // Likes, follows and purchases need an account: a new one per test.
        Host.signUp()
    }

    /** The shown text view under [root] reading [text]. */
    private fun find(root: View, text: String): TextView? = when {
        // isShown is false if the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        !root.isShown -> null
        root is TextView && root.text?.toString() == text -> root
        // Depth-first in child order, so the first matching view wins, e.g. a title shown twice
        // resolves to its upper occurrence.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the nearest clickable view holding [text]. */
    private fun tap(root: View, text: String) {
        // see adds the screen's texts and last toast to a timeout message.
        var view: View = see(root) { Host.waitFor(text) { find(root, text) } }
        // The matching text is often a label inside a clickable row, so the walk climbs parents
        // until one has a click listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        click(view)
    }

    /** Whether each of [titles] is in one of these texts (a hot or top title starts with its badges). */
    private fun List<String>.shows(vararg titles: String) = titles.all { t -> any { t in it } }

    /** Taps [view] after a pause (the app drops taps closer than 500 ms). */
    private fun click(view: View) {
        // 700 ms clears the 500 ms gap between taps, and idleFor also runs whatever became due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        view.performClick()
    }

    /** Runs [block]; a failure tells what [root] shows and the last toast. */
    private fun <T> see(root: View, block: () -> T): T = try {
        block()
    } catch (e: AssertionError) {
        // Only AssertionError gets the extra context; the original is kept as the cause, and other
        // exceptions pass through unchanged.
        throw AssertionError("${e.message}; shown: ${Host.texts(root)}; toast: ${ShadowToast.getTextOfLatestToast()}", e)
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id; the
     * page is returned only once its view exists.
     */
    private fun page(parent: Fragment, position: Int): Fragment =
        Host.waitFor("page $position") { parent.childFragmentManager.findFragmentByTag("f$position")?.takeIf { it.view != null } }

    /**
     * Waits until the square has been added somewhere among MainActivity's fragments.
     */
    private fun square(): SquareFragment = Host.waitFor("the square") { main.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? SquareFragment } }

    private fun detail(id: String, type: PostType): PostDetailsActivity {
        PostDetailsActivity.start(main, id, type)
        // Builds the detail screen from the intent start recorded, so its extras are the ones
        // start writes.
        return Robolectric.buildActivity(PostDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * findViewById returns null until the post's header is inflated, which keeps the wait going.
     */
    private fun header(activity: Activity, id: Int): TextView = Host.waitFor("the post") { activity.findViewById<TextView>(id) }

    /**
     * Reads the like count straight from the server, independent of any screen.
     */
    private fun love(id: String) = runBlocking { RequestRepository.post<PostItem>("post/detail", "id" to id).first().love }

    @Test
    fun theSquareShowsItsBoardsAndABoardListsPosts() {
        // Mine tab → 视频专区 → its 精选 tab's quick icon 种子 opens the square on the torrent board.
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // The fifth menu item; setting selectedItemId switches tabs the way a tap would.
        nav.selectedItemId = nav.menu.getItem(4).itemId
        // MainActivity's own pager tags that tab's fragment "f4".
        tap(Host.waitFor("the mine page") { main.supportFragmentManager.findFragmentByTag("f4")?.view }, "视频专区")
        val home = Host.waitFor("the videos page") { main.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? HomeFragment } }
        val block = Host.waitFor("精选") { home.childFragmentManager.fragments.firstNotNullOfOrNull { it as? VideoBlockFragment }?.view }
        tap(block, "种子")

        val square = square()
        // The board order fixes the positions used below: 0 for the posts board, 1 for torrents.
        assertEquals(listOf("帖子", "种子", "图片", "游戏", "应用"), Host.texts(square.binding.homeTab))
        // The quick icon must land on position 1, not just open the square.
        Host.waitFor("the torrent board") { square.binding.vp.currentItem.takeIf { it == 1 } }
        val torrents = page(square, 1).requireView()
        Host.waitFor("torrents listed") { Host.texts(torrents).takeIf { it.shows("高清电影种子", "动漫番剧种子") } }
        // The posts board: its categories and its list.
        tap(square.binding.homeTab, "帖子")
        val posts = page(square, 0).requireView()
        // "日常" is one of the board's categories, and both titles must be listed.
        val texts = see(posts) { Host.waitFor("the posts board") { Host.texts(posts).takeIf { "日常" in it && it.shows("周末去爬山", "付费长文") } } }
        // The locked long read lists its preview only, none of its paid text.
        assertTrue(texts.none { "第二段" in it })
    }

    @Test
    fun likingRaisesTheCountOnceAndUnlikingNeverGoesBelowZero() {
        // Two screens of the same post, both loaded before any like.
        val first = detail("2", PostType.Posts)
        // Both screens are built before any like, so the second keeps the count it loaded first.
        val second = detail("2", PostType.Posts)
        val a = header(first, R.id.view_praise)
        val b = header(second, R.id.view_praise)
        // The first screen's count starts at "0".
        assertEquals("0", a.text.toString())

        click(a)
        see(first.window.decorView) { Host.waitFor("liked") { a.text.takeIf { it == "1" } } }
        // One tap adds exactly one like on the server.
        assertEquals(1, love("2"))

        // The stale screen's tap unlikes on the server; its count floors at 0.
        click(b)
        // The server drops back to 0 once the second screen's tap arrives.
        Host.waitFor("unliked") { love("2").takeIf { it == 0 } }
        // A further second lets any late update reach the second screen before its count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("0", b.text.toString())
    }

    @Test
    fun aLockedPostHidesItsFilesUntilAFundedPurchase() {
        val activity = detail("6", PostType.Game)
        val buy = header(activity, R.id.btn)
        // Before purchase the file area shows the hidden notice instead of links.
        assertEquals("游戏已隐藏，请解锁后查看", header(activity, R.id.file).text.toString())
        assertEquals("支付20解锁", buy.text.toString())

        click(buy)
        // A new account has no coins, so the tap must be refused with a toast.
        see(activity.window.decorView) { Host.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("金币不足") } } }
        // The refusal leaves the files hidden.
        assertEquals("游戏已隐藏，请解锁后查看", header(activity, R.id.file).text.toString())

        // Funds the signed-up user (its id comes from the token set by signUp) with exactly the 20
        // the button asks for.
        PostRoutes.fund(TestServer.server, GlobalData.token!!.userId!!, 20)
        click(buy)
        // The file area switches from the notice to text starting "链接:", i.e. the unlocked
        // content.
        Host.waitFor("the files") { activity.findViewById<TextView>(R.id.file)?.text?.takeIf { it.startsWith("链接:") } }
    }

    @Test
    fun aVipPostOpensTheVipScreen() {
        val activity = detail("8", PostType.Bt)
        val unlock = header(activity, R.id.btn)
        assertEquals("种子已隐藏，请解锁后查看", header(activity, R.id.file).text.toString())
        assertEquals("开通VIP观看完整种子", unlock.text.toString())
        // A VIP-gated post does not charge coins; its button must start VipActivity.
        click(unlock)
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFollowFeedListsAFollowedUploadersPosts() {
        // Follow 小鹿UP from one of its posts, then open the square's 关注 tab.
        val post = detail("3", PostType.Posts)
        // btn_focus is the follow button on the post's header.
        click(Host.waitFor("the post") { post.findViewById<View>(R.id.btn_focus) })
        // Polls the server until the uploader reads as followed; `takeIf { it }` keeps waiting
        // while it is false.
        Host.waitFor("the follow") { runBlocking { RequestRepository.post<PostItem>("post/detail", "id" to "3").first() }.user?.isFollow?.takeIf { it } }
        main.showPostType(PostType.Posts)
        // The posts board is position 0 of the square and is itself a pager of tabs.
        val board = page(square(), 0) as SquareTabFragment
        tap(board.binding.homeTab, "关注")
        // The follow tab is the board's page 0.
        val feed = page(board, 0).requireView()
        // The feed must show the followed uploader and both of its posts.
        see(feed) { Host.waitFor("the followed feed") { Host.texts(feed).takeIf { "小鹿UP" in it && it.shows("周末去爬山", "付费长文") } } }
    }

    @Test
    fun aTagPageListsItsPosts() {
        TagsDetailsActivity.start(main, "c1")
        val intent = shadowOf(main).nextStartedActivity
        // Built from the intent start recorded, with "c1" as the tag id.
        val activity = Robolectric.buildActivity(TagsDetailsActivity::class.java, intent).setup().get()
        val texts = see(activity.window.decorView) {
            Host.waitFor("the tag's posts") { Host.texts(activity.window.decorView).takeIf { it.shows("周末去爬山", "付费长文") } }
        }
        assertTrue("日常" in texts)
        // Both sort tabs must be shown besides the tag's posts.
        assertTrue(texts.containsAll(listOf("最新", "最热")))
    }

    @Test
    fun thePostsPageOpensTheTabTheServerSelects() {
        val server = TestServer.server
        // The override returns the system info with only the second post_nav tab marked
        // is_selected.
        server.route("system/info") {
            server.catalogue.json("system").asJsonObject.apply {
                getAsJsonArray("post_nav").forEachIndexed { i, tab -> tab.asJsonObject.addProperty("is_selected", i == 1) }
            }
        }
        try {
            // A relaunch is needed because the first launch in start already fetched the unchanged
            // system info.
            main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
            main.showPostType(PostType.Posts)
            val board = page(square(), 0) as SquareTabFragment
            // 关注, 推荐, 热门: the second server tab.
            Host.waitFor("the tabs") { board.binding.vp.adapter }
            assertEquals(2, board.binding.vp.currentItem)
        } finally {
            // Restores the default answer whether or not the assertions passed.
            server.route("system/info") { server.catalogue.json("system") }
        }
    }

    @Test
    fun theFollowFeedShowsItsUploadersWithoutBanners() {
        // Keeps the route's current handler so it can both be wrapped and restored.
        val follow = TestServer.handler("post/follow")
        // The same answer minus its banner field, to show the feed still renders its uploaders
        // without one.
        TestServer.server.route("post/follow") { (follow(it) as JsonObject).apply { remove("banner") } }
        try {
            main.showPostType(PostType.Posts)
            val board = page(square(), 0) as SquareTabFragment
            tap(board.binding.homeTab, "关注")
            val feed = page(board, 0).requireView()
            see(feed) { Host.waitFor("the uploaders") { Host.texts(feed).takeIf { "热门UP主" in it && "小鹿UP" in it } } }
        } finally {
            // Puts the saved handler back so later tests get banners again.
            TestServer.server.route("post/follow", follow)
        }
    }

    @Test
    fun aPostWithoutAnImageCountComesBackFromAParcel() {
        // The JSON gives only an id and title, so any image count field stays at its default.
        val post = Configs.gson.fromJson("""{"id":"9","title":"没有图片数"}""", PostItem::class.java)
        // Writing moves the parcel's position to the end; setDataPosition(0) rewinds it so the
        // read starts at the written object.
        val parcel = Parcel.obtain().apply { writeParcelable(post, 0); setDataPosition(0) }
        // The title surviving the round trip shows a post without an image count writes and reads
        // back in step.
        assertEquals("没有图片数", parcel.readParcelable(PostItem::class.java.classLoader, PostItem::class.java)!!.title)
        parcel.recycle()
    }
}
