/*
 * Tests the video section reached through the Mine grid, together with its tab pages. Each test
 * begins as a guest on a fresh MainActivity. sectionTab opens the section, moves its pager to the
 * named tab's index in GlobalData.systemInfo.normalVideoNav, and waits for the child page of the
 * requested type whose "bean" argument has that name. Expected lists come from the server's
 * catalogue through normalNames, so the assertions follow its data rather than fixed names.
 * tagHomeAnswering swaps in its own movie/homeTags answer for a single test and restores the
 * previous handler afterwards.
 */
package com.media.blued_app.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.utils.models
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.entity.SystemInfo
import com.media.common.base.Configs
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.media.blued_app.bean.Items
import com.media.blued_app.bean.TopCate
import com.media.blued_app.dialog.AIDialog
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.MediaList
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.WelcomeActivity
import com.media.blued_app.ui.common.CommonListFragment
import com.media.blued_app.ui.common.HomeTagFragment
import com.media.blued_app.ui.common.VideoBlockFragment
import com.media.blued_app.ui.mine.UpActivity
import com.media.blued_app.ui.posts.post.FansMoreActivity
import com.media.blued_app.ui.rank.RankActivity
import com.media.common.base.databinding.RefreshListLayoutBinding
import com.qnmd.amldj.hv02rh.R
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The video section (Mine grid → 视频专区, a HomeFragment over the main screen) and its tab pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: on Robolectric's default 470dp the Mine grid gets no height
class HomeSectionsTest {

    /**
     * Set in start before every test and used by every helper.
     */
    private lateinit var main: MainActivity

    @Before
    fun start() {
        TestServer.server
        // Clearing the token makes each test start as a guest.
        GlobalData.token = null
        // Host.launch goes through WelcomeActivity and returns the MainActivity it leads to.
        main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
    }

    /** Taps 视频专区 in the Mine tab's grid, then the section's tab [tab]; answers that tab's page. */
    private inline fun <reified F : Fragment> sectionTab(tab: String): F {
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        nav.selectedItemId = nav.menu.getItem(4).itemId
        val grid = Host.waitFor("the Mine grid") { main.supportFragmentManager.findFragmentByTag("f4")?.view?.findViewById<RecyclerView>(R.id.rv1) }
        click(grid, grid.models!!.indexOfFirst { (it as Items).title == "视频专区" })
        // The exact class is compared, so a subclass of HomeFragment on the stack is not taken for
        // the section.
        val home = Host.waitFor("the video section") { main.supportFragmentManager.fragments.firstOrNull { it.javaClass == HomeFragment::class.java } as HomeFragment? }
        // The pager index is taken from normalVideoNav's order. A tab name that is not in that
        // list gives -1.
        val index = GlobalData.systemInfo!!.normalVideoNav!!.indexOfFirst { it.name == tab }
        home.binding.vp.currentItem = index
        return Host.waitFor("tab $tab") {
            // Several pages of type F can exist at once. Requiring a created view and a matching
            // "bean" name picks the requested tab's own page.
            home.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null && it.arguments?.getParcelable<TopTabItem>("bean")?.name == tab }
        }
    }

    /** Clicks the row at [position] of [list] (its view with id root, or the row itself). */
    private fun click(list: RecyclerView, position: Int, id: Int = R.id.root) {
        // Scrolling first makes an off-screen row get a view holder, because
        // findViewHolderForAdapterPosition answers null for rows that are not bound.
        list.scrollToPosition(position)
        val row = Host.waitFor("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView }
        (row.findViewById<View>(id) ?: row).performClick()
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due, including delayed
     * posts.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The catalogue's normal videos (tagged [tag], if given), the highest [field] first. */
    private fun normalNames(field: String, tag: String? = null) =
        TestServer.server.catalogue.json("videos").asJsonArray.map { it.asJsonObject }
            .filter { it["position"].asString == "normal" }
            .filter { v -> tag == null || v["tags"].asJsonArray.any { it.asJsonObject["name"].asString == tag } }
            .sortedByDescending { it[field].asString.toInt() }.map { it["name"].asString }

    /**
     * The first block shows the newest normal videos six at a time, and each refresh tap shows the
     * next six. Once the pages run out, the tap gets an empty answer and the last six stay. With
     * 14 videos, the chunks are 6, 6 and 2: two taps reach the 2, and the third tap keeps them.
     */
    @Test
    fun aBlocksRefreshShowsItsNextPageAndAnEmptyAnswerKeepsTheLastOne() {
        val page = sectionTab<VideoBlockFragment>("精选")
        val list = (page.binding as RefreshListLayoutBinding).list
        val blocks = page.mediaAdapter!!
        Host.waitFor("the blocks") { blocks.models?.takeIf { it.isNotEmpty() } }
        // Only the first block is followed; the same MediaList object is expected to take each new
        // page.
        val block = blocks.models!!.first() as MediaList
        val newest = normalNames("id").chunked(6)
        assertEquals(newest[0], block.items.map { it.name })
        // The block's row in the concat adapter is the sum of the item counts of the adapters
        // before it. For example, a one-row header plus a one-row icon grid puts it at row 2.
        val row = page.concatAdapter.adapters.takeWhile { it !== blocks }.sumOf { it.itemCount }
        for (next in newest.drop(1)) {
            click(list, row, R.id.btn_refresh)
            Host.waitFor("the next page") { block.items.map { it.name }.takeIf { it == next } }
            // The row needs a moment to rebind after its items change before its texts are read.
            idle(100)
            // containsAll is used because the row also shows texts other than the video names.
            Host.waitFor("the next page shown") { Host.texts(list.findViewHolderForAdapterPosition(row)!!.itemView).takeIf { it.containsAll(next) } }
        }
        click(list, row, R.id.btn_refresh)
        // Three seconds is long enough for the empty answer to arrive and be handled before the
        // last chunk is checked.
        idle(3000)
        assertEquals(newest.last(), block.items.map { it.name })
    }

    @Test
    fun theBlockPagesIconsOpenTheRankingsAndTheAiDialog() {
        val page = sectionTab<VideoBlockFragment>("精选")
        val list = (page.binding as RefreshListLayoutBinding).list
        val header = Host.waitFor("the icons") { (page.homeItemAdapter.models?.firstOrNull() as TopCate?) }
        // This uses the same prefix sum as for the blocks, here to find the icon grid's row.
        val cell = page.concatAdapter.adapters.takeWhile { it !== page.homeItemAdapter }.sumOf { it.itemCount }
        list.scrollToPosition(cell)
        val icons = Host.waitFor("the icon grid") { list.findViewHolderForAdapterPosition(cell)?.itemView?.findViewById<RecyclerView>(R.id.rv) }
        // Icons are found by title, so their order in the menu does not matter.
        click(icons, header.items.indexOfFirst { it.title == "排行榜" })
        assertEquals(RankActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(icons, header.items.indexOfFirst { it.title == "AI" })
        // getLatestDialog returns the dialog shown most recently, so this checks the dialog opened
        // by the AI tap.
        assertTrue(ShadowDialog.getLatestDialog() is AIDialog)
    }

    @Test
    fun theFloatingBottomAdShowsOverPagesThatAreNotBlockPages() {
        val page = sectionTab<HomeTagFragment>("标签")
        val home = page.requireParentFragment() as HomeFragment
        // The floating view is a child of the section's root (the tab pages' banners are inside its pager).
        fun floating() = (home.view as ViewGroup).children.filter { it !== home.binding.vp }
            .mapNotNull { it.findViewById<Banner<*, *>>(R.id.banner) }.firstOrNull()
        // The floating banner's realCount must equal the number of bottom ads in system info.
        assertEquals(GlobalData.systemInfo!!.bottomAds!!.size, Host.waitFor("the floating ad") { floating() }.realCount)
        // Switching to 精选 moves the pager to a block page.
        home.binding.vp.currentItem = GlobalData.systemInfo!!.normalVideoNav!!.indexOfFirst { it.name == "精选" }
        // takeIf turns false into null, so the wait goes on until the floating banner is gone.
        Host.waitFor("the ad hidden over the block page") { (floating() == null).takeIf { it } }
    }

    @Test
    fun theTagHomesChipReloadsItsPagesWithThatTag() {
        val page = sectionTab<HomeTagFragment>("标签")
        val chips = page.binding.tag
        Host.waitFor("the chips") { chips.adapter?.itemCount?.takeIf { it > 0 } }
        // Page 0 lists the newest videos and page 1 the most clicked, as the 生活 checks below show.
        fun list(index: Int) = ((page.fragments[index] as CommonListFragment).binding as RefreshListLayoutBinding).list
        fun shown(index: Int) = list(index).models?.map { it as MediaItem }?.filter { it.type != "ad" }?.map { it.name }
        // A chip's name is also the tag that its videos are filtered by.
        val first = (chips.models!!.first() as MediaList).name
        Host.waitFor("the first chip's videos") { shown(0)?.takeIf { it == normalNames("id", first) } }
        // A chip tapped while the last one's pages still load (answers land only when the main looper runs; a frame
        // lays the chips out between the taps): only the last chip's rows show, once each.
        listOf(1, chips.models!!.indexOfFirst { (it as MediaList).name == "生活" }).forEach { position ->
            chips.measure(View.MeasureSpec.makeMeasureSpec(chips.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(chips.height, View.MeasureSpec.EXACTLY))
            chips.layout(chips.left, chips.top, chips.right, chips.bottom)
            // The re-layout gives the tapped chip a holder; without one, the !! would fail.
            chips.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        Host.waitFor("the newest 生活 videos") { shown(0)?.takeIf { it == normalNames("id", "生活") } }
        Host.waitFor("the hottest 生活 videos") { shown(1)?.takeIf { it == normalNames("click", "生活") } }
        // After two more seconds, any late answer for the first chip would have landed, and the
        // list must still be exactly 生活's videos, each listed once.
        idle(2000)
        assertEquals(normalNames("id", "生活"), shown(0))
        // The list shows its first row at the top.
        assertFalse(list(0).canScrollVertically(-1))
    }

    @Test
    fun theWaterfallTabListsItsVideos() {
        val page = sectionTab<HomeTagFragment>("推荐")
        // runCatching covers the moment before the pager has made its first page.
        val list = Host.waitFor("its first page") { (runCatching { page.fragments.first() }.getOrNull() as? CommonListFragment)?.view?.findViewById<RecyclerView>(R.id.list) }
        assertTrue(list.layoutManager is StaggeredGridLayoutManager)
        Host.waitFor("the newest videos shown") {
            // The first page holds ten videos. childCount > 0 also requires the rows to be laid
            // out, not just loaded.
            list.models?.map { it as MediaItem }?.filter { it.type != "ad" }?.map { it.name }?.takeIf { it == normalNames("id").take(10) && list.childCount > 0 }
        }
    }

    @Test
    fun theUploaderHomeListsUploadersAndOpensOneOrAll() {
        val page = sectionTab<HomeUpFragment>("UP主")
        val ups = page.binding.tag
        val listed = Host.waitFor("the uploaders") { ups.models?.map { it as UserInfo }?.takeIf { it.isNotEmpty() } }
        // The expected uploaders are the distinct user_ids of the normal videos, in catalogue
        // order, listed by nickname.
        val expected = TestServer.server.catalogue.json("videos").asJsonArray.map { it.asJsonObject }
            .filter { it["position"].asString == "normal" }.distinctBy { it["user_id"].asString }.map { it["nickname"].asString }
        assertEquals(expected, listed.map { it.nickname })
        // The second uploader is tapped, and its userId must reach UpActivity as the "id" extra.
        click(ups, 1)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(UpActivity::class.java.name, opened.component!!.className)
        assertEquals(listed[1].userId, opened.getStringExtra("id"))
        // Its header's "more" lists all uploaders.
        page.binding.headerTitle.txtMore.performClick()
        assertEquals(FansMoreActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMenuWithoutTheGameCodeShowsTheOtherIcons() {
        // System info is converted to a JSON tree to edit it. Gson's JsonArray.asList is a live
        // view, so removeIf changes the tree itself.
        val json = Configs.gson.toJsonTree(GlobalData.systemInfo).asJsonObject
        json["app_menu"].asJsonArray.asList().removeIf { it.asJsonObject["code"].asString == "game" }
        // The trimmed info replaces GlobalData.systemInfo before the section opens, so the header
        // is built from it.
        GlobalData.systemInfo = Configs.gson.fromJson(json, SystemInfo::class.java)
        val page = sectionTab<VideoBlockFragment>("精选")
        val header = Host.waitFor("the icons") { (page.homeItemAdapter.models?.firstOrNull() as TopCate?) }
        // The remaining icons must appear in menu order, with the game entry gone.
        assertEquals(listOf("抖音", "种子", "AI", "排行榜"), header.items.map { it.title })
    }

    /** Opens the 标签 tab while movie/homeTags answers the chips [blocks] and the pages [tabs]; runs [check] on it. */
    private fun tagHomeAnswering(blocks: List<String>, tabs: List<String>, check: (HomeTagFragment) -> Any) {
        val server = TestServer.server
        // The current handler is kept so it can be restored in the finally block.
        val own = TestServer.handler("movie/homeTags")
        // Builds each entry from a name alone; for example, "风景" gives
        // {"name":"风景","filter":"tag=风景","items":[]}.
        fun named(names: List<String>) = JsonArray().apply {
            names.forEach { add(JsonObject().apply { addProperty("name", it); addProperty("filter", "tag=$it"); add("items", JsonArray()) }) }
        }
        server.route("movie/homeTags") {
            JsonObject().apply {
                // The other sections are answered as empty arrays, so that only the chips and the
                // tabs vary.
                listOf("banner", "buttons", "child_nav_items", "up").forEach { add(it, JsonArray()) }
                add("block", named(blocks))
                add("menus", named(tabs))
            }
        }
        // The finally block restores the handler even when check throws, so later tests get the
        // catalogue's answer again.
        try {
            check(sectionTab<HomeTagFragment>("标签"))
        } finally {
            server.route("movie/homeTags", own)
        }
    }

    /**
     * Chips with no tabs: a tap on the only chip must still select it.
     */
    @Test
    fun aTagHomeWithChipsButNoTabsTakesAChipTap() = tagHomeAnswering(listOf("风景"), emptyList()) { page ->
        click(page.binding.tag, 0)
        // isSelected is read from the holder, since selection is shown on the chip's row view.
        Host.waitFor("the chip selected") { page.binding.tag.findViewHolderForAdapterPosition(0)?.itemView?.isSelected?.takeIf { it } }
    }

    /**
     * Tabs with no chips: the page must still build exactly one page, for the single tab.
     */
    @Test
    fun aTagHomeWithTabsButNoChipsShowsItsTab() = tagHomeAnswering(emptyList(), listOf("最新")) { page ->
        Host.waitFor("its page") { page.fragments.singleOrNull() }
    }
}
