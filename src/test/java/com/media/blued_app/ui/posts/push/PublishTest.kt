/*
 * Tests publishing from the app against the TestServer: image posts, video uploads, AI face
 * requests, the tag picker and the checks that refuse a form. Real temp files are made and handed
 * to the picture picker by calling its registered result listener directly, so no picker UI runs.
 * Forms are filled through their bindings and submitted with taps spaced past the app's and
 * picker's tap guards, then results are confirmed on the server through PostRoutes state and
 * RequestRepository and on the my-posts and my-videos screens. Routes overridden for a test are
 * restored in finally.
 */
package com.media.blued_app.ui.posts.push

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.bean.PostType
import com.media.blued_app.dialog.PushPostDialog
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.PostItem
import com.media.blued_app.entity.Token
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.WelcomeActivity
import com.media.blued_app.ui.mine.child.MyPostActivity
import com.media.blued_app.ui.mine.child.MyPostListFragment
import com.media.blued_app.ui.mine.child.MyVideoActivity
import com.media.blued_app.ui.mine.child.PushVideoActivity
import com.media.blued_app.ui.mine.child.VideoListFragment
import com.media.blued_app.ui.posts.SquareFragment
import com.media.blued_app.ui.posts.SquareTabFragment
import com.media.blued_app.ui.posts.post.PostDetailsActivity
import com.media.common.base.ext.collectFlow
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.catch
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ApiError
import server.PostRoutes
import java.io.File
import java.time.Duration
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class PublishTest {

    private lateinit var main: MainActivity

    @Before
    fun start() {
        TestServer.server
        // Every test starts from a launched MainActivity.
        main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
        // Publishing needs an account: a new one per test.
        Host.signUp()
    }

    /**
     * The suffix keeps the extension, e.g. "a.png" gives ".png"; createTempFile adds a unique
     * middle part, so names differ between files.
     */
    private fun file(name: String, size: Int) = File.createTempFile(name, name.substringAfterLast('.', "").let { ".$it" }).apply {
        // Seeding with the size fills the file with random bytes; the byte count equals size,
        // which the upload checks compare.
        writeBytes(Random(size).nextBytes(size))
        // Temp files are removed when the JVM exits.
        deleteOnExit()
    }

    private fun media(file: File) = LocalMedia().apply {
        path = file.path
        // Both paths point at the temp file; chosen() reads back realPath.
        realPath = file.path
    }

    /** Taps [view] after a pause (the app drops taps closer than 500 ms, the picker 600 ms). */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // 700 ms clears both the 500 ms and 600 ms guards.
        view.performClick()
    }

    /** Taps [tile] (a picker opener), then answers the opened picker with [files]. */
    private fun pick(tile: View, vararg files: File) {
        // The picker's double-tap guard keeps its last tap time across tests (the clock restarts with each).
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Tapping the tile opens the picker, which registers the result listener used next.
        click(tile)
        // Hands the files to the app as if the user had picked them.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(files.map { media(it) }))
        Host.waitFor("the pick") { true }
    }

    /** The paths the last opened picker starts with as chosen. */
    private fun chosen() = SelectorProviders.getInstance().selectorConfig.selectedResult.map { it.realPath }

    /** The picker tile of a media grid. */
    private fun tile(grid: RecyclerView): View = Host.waitFor("the add tile") { grid.getChildAt(grid.childCount - 1)?.findViewById(R.id.img_cover) }

    /**
     * Same search as the square tests: depth-first over shown views, first exact match wins.
     */
    private fun find(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Opens the tag picker with [chose], ticks [tag] and confirms. */
    private fun chooseTag(activity: FragmentActivity, chose: View, tag: String) {
        click(chose)
        // The tag picker is a DialogFragment tagged "tags"; its window's decor view is where the
        // rows live.
        val sheet = Host.waitFor("the tag picker") { (activity.supportFragmentManager.findFragmentByTag("tags") as? DialogFragment)?.dialog?.window?.decorView }
        var view: View = Host.waitFor(tag) { find(sheet, tag) }
        // Climbs from the label to the row that has the click listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Confirming writes the ticked tags back to the form.
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        Host.waitFor("the chosen tag") { true }
    }

    /**
     * A prefix match lets a message with a variable tail still match.
     */
    private fun toast(text: String) = Host.waitFor(text) { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith(text) } }

    /**
     * The default intent opens the activity with no extras; setup runs it through create, start
     * and resume.
     */
    private inline fun <reified A : Activity> start(intent: Intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)) =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /**
     * Upload records are found by the temp file's unique name, so each file maps to its own
     * record.
     */
    private fun upload(file: File) = PostRoutes.state(TestServer.server).uploads.values.firstOrNull { it["file_name"].asString == file.name }

    @Test
    fun aPostWithTwoImagesGoesUpInChunksAndShowsItsPictures() {
        // The square's publish button → 发帖.
        main.showPostType(PostType.Posts)
        val square = Host.waitFor("the square") { main.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? SquareFragment } }
        val board = Host.waitFor("the posts board") { square.childFragmentManager.findFragmentByTag("f0") as? SquareTabFragment }
        // The publish button opens a dialog whose tv_post entry starts the post form.
        click(board.binding.btnPush)
        (ShadowDialog.getLatestDialog() as PushPostDialog).findViewById<View>(R.id.tv_post).performClick()
        // The form is built from the intent started from MainActivity.
        val push = start<PushActivity>(shadowOf(main).nextStartedActivity)

        chooseTag(push, push.binding.btnChose, "日常")
        push.binding.edTitle.setText("两张图的帖子")
        push.binding.edContent.setText("山和海")
        // 1536 KiB splits into 1024 + 512 KiB and 1100 KiB into 1024 + 76 KiB, so each needs two
        // chunks.
        val images = listOf(file("a.png", 1536 * 1024), file("b.png", 1100 * 1024))
        pick(tile(push.binding.fileList), *images.toTypedArray())
        click(push.binding.btn)

        // The form finishes itself once publishing succeeds.
        Host.waitFor("the publish") { push.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(push).resultCode)
        // Each image joined from two 1 MiB chunks.
        images.forEach { assertEquals(it.length().toInt(), upload(it)!!["size"].asInt) }
        // 我的帖子 lists it, still under review.
        val myPosts = start<MyPostActivity>()
        // Waits until the list fragment of 我的帖子 has a view.
        val list = Host.waitFor("the list") { myPosts.supportFragmentManager.fragments.filterIsInstance<MyPostListFragment>().firstOrNull()?.view }
        val mine = Host.waitFor("my post") { list.findViewById<RecyclerView>(R.id.list).models?.map { it as PostItem }?.firstOrNull { it.title == "两张图的帖子" } }
        // Both images are attached to the stored post.
        assertEquals(2, mine.files!!.size)
        assertEquals(0, mine.status)
        // Its detail shows each picture in its row.
        PostDetailsActivity.start(main, mine.postId!!, PostType.Posts)
        // The detail is opened from the server's post id, not from the form.
        val detail = start<PostDetailsActivity>(shadowOf(main).nextStartedActivity)
        Host.waitFor("the pictures") {
            // Two rows, and the second row's image has a drawable, meaning it was loaded.
            detail.findViewById<RecyclerView>(R.id.layout_post_file)?.takeIf { it.childCount == 2 }?.getChildAt(1)?.findViewById<ImageView>(R.id.img_file)?.drawable
        }
    }

    @Test
    fun eachCheckRefusesWithItsMessage() {
        val push = start<PushActivity>()
        // With nothing filled, the first check to refuse is the tag.
        click(push.binding.btn)
        toast("请选择标签")
        chooseTag(push, push.binding.btnChose, "搞笑")
        click(push.binding.btn)
        toast("请输入标题")
        push.binding.edTitle.setText("标题")
        click(push.binding.btn)
        toast("请填写内容")
        push.binding.edContent.setText("内容")
        click(push.binding.btn)
        toast("请选择图片")
        // 2 * 1024 * 1024 + 1 = 2,097,153 bytes, one byte past 2 MiB, to trip the size check once
        // every other field passes.
        pick(tile(push.binding.fileList), file("big.png", 2 * 1024 * 1024 + 1))
        click(push.binding.btn)
        toast("图片大小不能超过")
        // No refusal may close the form.
        assertFalse(push.isFinishing)
    }

    @Test
    fun anUploadedVideoShowsInMyVideosUntilDeleted() {
        // 1536 KiB, so the video also goes up in more than one chunk.
        val video = file("clip.mp4", 1536 * 1024)
        val activity = start<PushVideoActivity>()
        chooseTag(activity, activity.binding.btnChose, "原创")
        activity.binding.edTitle.setText("我的短片")
        // The cover and the video each open their own picker.
        pick(activity.binding.ivCover, file("cover.png", 2048))
        pick(activity.binding.ivVideo, video)
        click(activity.binding.btn)

        Host.waitFor("the upload") { activity.isFinishing.takeIf { it } }
        // The server stored the video under the typed title.
        val stored = PostRoutes.state(TestServer.server).videos.first { it["title"].asString == "我的短片" }
        assertEquals(video.length().toInt(), upload(video)!!["size"].asInt)
        // The chosen tag reaches the server as the string "t1".
        assertEquals("t1", stored["tag_ids"].asString)
        val myVideos = start<MyVideoActivity>()
        val page = Host.waitFor("the list") { myVideos.supportFragmentManager.fragments.filterIsInstance<VideoListFragment>().firstOrNull()?.view }
        val list = page.findViewById<RecyclerView>(R.id.list)
        Host.waitFor("my video") { list.models?.takeIf { it.map { (it as MediaItem).name } == listOf("我的短片") } }
        // The row's btn deletes the video.
        Host.waitFor("its row") { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.btn).performClick()
        Host.waitFor("the row gone") { list.models?.takeIf { it.isEmpty() } }
        // The server's own list is empty too, not only the screen's.
        assertEquals(emptyList<MediaItem>(), runBlocking { RequestRepository.post<List<MediaItem>>("movie/my").first() })
    }

    @Test
    fun anAiFaceRequestCostsThePriceShown() {
        val activity = start<AIFaceActivity>()
        val face = Host.waitFor("the face page") { activity.supportFragmentManager.findFragmentByTag("f0") as? AIFaceFragment }
        val binding = face.binding
        // The button text ends in "金币"; removing that suffix and trimming leaves the number, e.g.
        // "12 金币" gives 12.
        val price = Host.waitFor("the price") { binding.btn.text.takeIf { it.endsWith("金币") } }.removeSuffix("金币").trim().toString().toInt()
        binding.edContent.setText("换成这张脸")
        pick(tile(binding.fileList), file("face.png", 4096))
        // The face page has two grids, each with its own picker tile.
        pick(tile(binding.fileList2), file("photo.png", 8192))

        click(binding.btn)
        // A new account has no coins, so the first tap is refused.
        toast("金币不足")
        assertFalse(activity.isFinishing)

        val user = GlobalData.token!!.userId!!
        // Funds exactly the shown price, so success proves the charge equals it.
        PostRoutes.fund(TestServer.server, user, price)
        click(binding.btn)
        Host.waitFor("the request") { activity.isFinishing.takeIf { it } }
        // `single` requires one request for this user; the refused tap must not have stored one.
        val request = PostRoutes.state(TestServer.server).aiRequests.single { it["user_id"].asString == user }
        assertEquals("change", request["type"].asString)
        // The stored price must equal the number shown on the button.
        assertEquals(price, request["price"].asInt)
    }

    @Test
    fun eachPickerOpensWithThePickedFilesOnly() {
        val image = file("a.png", 2048)
        val push = start<PushActivity>()
        pick(tile(push.binding.fileList), image)
        // A first pick on an empty grid opens the picker with nothing chosen.
        assertEquals(emptyList<String>(), chosen())
        pick(tile(push.binding.fileList), image)
        // The second open starts with the earlier image chosen, since the grid now holds it.
        assertEquals(listOf(image.path), chosen())
        // The "type" extra of "video" opens the form's video grid, which must not inherit the
        // image chosen on the other form.
        val video = start<PushActivity>(Intent(RuntimeEnvironment.getApplication(), PushActivity::class.java).putExtra("type", "video"))
        pick(tile(video.binding.videoList), file("v.mp4", 2048))
        assertEquals(emptyList<String>(), chosen())
        val ai = start<AIFaceActivity>()
        val face = Host.waitFor("the face page") { ai.supportFragmentManager.findFragmentByTag("f0") as? AIFaceFragment }
        pick(tile(face.binding.fileList), image)
        // Each AI page's grid starts its picker empty, whatever other grids hold.
        assertEquals(emptyList<String>(), chosen())
        val clip = Host.waitFor("the video page") { ai.supportFragmentManager.findFragmentByTag("f1") as? AIVideoFragment }
        pick(tile(clip.binding.fileList), image)
        assertEquals(emptyList<String>(), chosen())
    }

    @Test
    fun aTagChosenBeforeCountsOnceWhenItsRowIsBoundAgain() {
        val push = start<PushActivity>()
        chooseTag(push, push.binding.btnChose, "日常")
        // Reopened, the picker shows 日常 chosen; scrolling binds its row again.
        click(push.binding.btnChose)
        val sheet = Host.waitFor("the tag picker") { (push.supportFragmentManager.findFragmentByTag("tags") as? DialogFragment)?.dialog?.window?.decorView }
        // notifyDataSetChanged rebinds every row, including the already chosen one.
        Host.waitFor("the tags") { sheet.findViewById<RecyclerView>(R.id.list).takeIf { it.childCount > 0 } }.adapter!!.notifyDataSetChanged()
        Host.waitFor("the rebind") { true }
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        // The tag must be listed once after the rebind.
        assertEquals("#日常", push.binding.tvTag.text.toString())
    }

    @Test
    fun aTurnedPublishScreenClosesItsTagSheet() {
        // The controller is kept so the same activity can be recreated.
        val push = Robolectric.buildActivity(PushActivity::class.java).setup()
        click(push.get().binding.btnChose)
        Host.waitFor("the tag picker") { push.get().supportFragmentManager.findFragmentByTag("tags") }
        // Recreating simulates a configuration change such as a rotation.
        push.recreate()
        // The "tags" fragment must be gone after the recreation.
        Host.waitFor("the sheet closed") { (push.get().supportFragmentManager.findFragmentByTag("tags") == null).takeIf { it } }
    }

    @Test
    fun aFailedCategoryLoadEndsWithItsError() {
        // Keeps the route's handler to restore it afterwards.
        val categories = TestServer.handler("post/categories")
        // The override throws ApiError carrying the message the screen must pass on.
        TestServer.server.route("post/categories") { throw ApiError("分类暂不可用") }
        try {
            val push = start<PushActivity>()
            var failure: Throwable? = null
            // catch stores the failure so the test can read it after collection ends.
            push.viewModel.loadPostCategories(false).catch { failure = it }.collectFlow(push) {}
            // The failure's message must be the server's, unchanged.
            assertEquals("分类暂不可用", Host.waitFor("the failure") { failure }.message)
        } finally {
            // Restores the real categories so later tests can choose tags.
            TestServer.server.route("post/categories", categories)
        }
    }
}
