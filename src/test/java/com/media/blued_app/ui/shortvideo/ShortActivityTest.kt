/*
 * Tests ShortActivity, the vertical pager of shorts, against the test server's douyin shorts.
 * launch builds the intent through ShortActivity.start on a plain host activity and then builds
 * ShortActivity from the intent Robolectric recorded, so each test opens the pager the same way
 * the app does. page and playing poll until a short's TiktokPlayerFragment is resumed with its
 * detail loaded and its player is playing that short. The tests then tap its buttons and check
 * both the views and what the server recorded for the signed-up user.
 */
package com.media.blued_app.ui.shortvideo

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.fragment.app.DialogFragment
import com.media.blued_app.ui.play.VideoCommentFragment
import org.robolectric.shadows.ShadowToast
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.Token
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.widget.ShortVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.google.gson.Gson
import server.PlayRoutes.play

@RunWith(RobolectricTestRunner::class)
class ShortActivityTest {

    /**
     * Runs before and after each test, so the server exists and no login token carries over from
     * one test into the next.
     */
    @Before
    @After
    fun startServer() {
        TestServer.server
        GlobalData.token = null
    }

    private val shorts: List<MediaItem> by lazy {
        runBlocking { RequestRepository.post<List<MediaItem>>("movie/search", "position" to "douyin", "page" to 1).first() }
    }

    /** ShortActivity opened at the short [id] of [list], as ShortActivity.start opens it. */
    private fun launch(id: String, list: List<MediaItem> = shorts): ActivityController<ShortActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // indexOfFirst gives the start index, or -1 when [id] is not in [list].
        ShortActivity.start(host, ArrayList(list), list.indexOfFirst { it.id == id }, 2, mapOf("position" to "douyin"), 20)
        return Robolectric.buildActivity(ShortActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun open(id: String): ShortActivity = launch(id).get()

    private fun ShortActivity.feed() = supportFragmentManager.fragments.filterIsInstance<TiktokFragment>().single()

    /** The page of short [id] once its detail has loaded and it shows. */
    private fun ShortActivity.page(id: String): TiktokPlayerFragment = Host.waitFor("the page of $id") {
        // Requiring a non-null videoDetail waits for the detail request, not only for the page to
        // resume.
        feed().childFragmentManager.fragments.filterIsInstance<TiktokPlayerFragment>()
            .firstOrNull { it.isResumed && it.mediaItem.id == id && it.mediaItem.videoDetail != null }
    }

    /**
     * getPlayTag is compared too, so a player still playing the previous short does not count.
     */
    private fun ShortVideoPlayer.playing(id: String) = Host.waitFor("short $id playing") {
        (currentState == GSYVideoView.CURRENT_STATE_PLAYING && getPlayTag() == id).takeIf { it }
    }

    @Test
    fun thePagerOpensAtTheTappedShortAndSwipingPlaysTheNext() {
        val activity = open("22")
        activity.page("22").binding.playerView.playing("22")
        activity.feed().binding.viewPager2.currentItem = shorts.indexOfFirst { it.id == "23" }
        val next = activity.page("23")
        next.binding.playerView.playing("23")
        assertEquals("短片三", next.binding.txtContent.text.toString())
    }

    @Test
    fun likeAndFollowGoThroughTheServerAndTheFollowFeedShowsTheUploader() {
        Host.signUp("short_fan")
        val user = GlobalData.token!!.userId!!
        val activity = open("21")
        val page = activity.page("21")
        val b = page.binding
        assertFalse(b.btnLike.isSelected)
        b.btnLike.performClick()
        Host.waitFor("the like shown") { b.btnLike.isSelected.takeIf { it } }
        // Reads the server's like store directly to prove the tap reached the server, not just the
        // button's state.
        assertTrue("21" in TestServer.server.play.loves[user].orEmpty())

        assertTrue(b.ivFollow.isShown)
        b.ivFollow.performClick()
        Host.waitFor("the follow shown") { (!b.ivFollow.isShown).takeIf { it } }

        val follow = activity.supportFragmentManager.fragments.filterIsInstance<FollowShortFragment>().single()
        follow.refreshData()
        // refreshData is called by hand so the follow feed reloads after the follow; the wait
        // needs both some rows and a visible list.
        Host.waitFor("the followed uploaders") { follow.binding.rv.adapter?.itemCount?.takeIf { it > 0 && follow.binding.rv.isShown } }
        // The 关注 tab lists the uploader's short on screen.
        ArrayList<View>().also { activity.binding.homeTab1.findViewsWithText(it, "关注", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // getGlobalVisibleRect is true only when part of the view is on screen, so this checks
        // that the tab actually switched.
        Host.waitFor("the uploader's short on the 关注 tab") { ("短片一" in Host.texts(follow.binding.fl) && follow.binding.fl.getGlobalVisibleRect(Rect())).takeIf { it } }
        assertEquals(setOf("901"), TestServer.server.play.follows[user])
    }

    @Test
    fun aLockedShortShowsItsGateAndThePaywall() {
        val page = open("24").page("24")
        val b = page.binding
        assertTrue(b.txtType.isShown)
        assertEquals(TestServer.server.catalogue.json("videos").asJsonArray.map { it.asJsonObject }
            .single { it["id"].asString == "24" }.let { "支付${it["money"].asString}金币观看完整版" }, b.txtType.text.toString())
        b.txtType.performClick()
        val dialog = Host.waitFor("the paywall") { page.childFragmentManager.findFragmentByTag("official") as? DialogFragment }
        assertTrue(Host.texts(dialog.requireView()).contains("立即购买"))
        // The loaded detail of a locked short carries a preview link, recognised by its
        // _preview.m3u8 ending.
        assertTrue(page.mediaItem.videoDetail!!.playLinks!!.first().playUrl!!.endsWith("_preview.m3u8"))
    }

    @Test
    fun theCommentBoxRefusesAnEmptyCommentAndPostsAWrittenOne() {
        val page = open("23").page("23")
        page.binding.btnComment.performClick()
        val box = Host.waitFor("the comment box") {
            (page.childFragmentManager.findFragmentByTag("comment") as? DialogFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<VideoCommentFragment>()?.firstOrNull { it.isResumed }
        }
        box.binding.viewSend.performClick()
        assertEquals("请输入你要评论的内容", Host.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        box.binding.editContent.setText("好看的短片")
        box.binding.viewSend.performClick()
        Host.waitFor("the box cleared") { box.binding.editContent.text.isNullOrEmpty().takeIf { it } }
        assertEquals(listOf("好看的短片"), TestServer.server.play.comments["movie:23"].orEmpty().map { it["content"].asString })
    }

    @Test
    fun collapsedPanelsStayAndThePlayGoesOnAfterAPause() {
        val controller = launch("22")
        val page = controller.get().page("22")
        val player = page.binding.playerView
        player.playing("22")
        page.binding.imgDetailToggle.performClick()
        val detail = page.mediaItem.videoDetail
        // Pausing and then resuming stands for leaving and coming back; the player must still
        // report playing right after.
        controller.pause().resume()
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)
        // Runs the looper for about a second, so any reload started by the resume has time to
        // replace the detail before the identity check.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertTrue(detail === page.mediaItem.videoDetail) // not asked for again
        assertFalse(page.binding.llRight.isShown)
    }

    @Test
    fun followWorksOnAShortWhoseDetailIsGone() {
        Host.signUp()
        val user = GlobalData.token!!.userId!!
        // Copies short 21 through Gson with its id changed to 999, so the page resumes with no
        // videoDetail while keeping short 21's uploader.
        val gone = Gson().fromJson(Gson().toJson(shorts.first { it.id == "21" }).replace("\"id\":\"21\"", "\"id\":\"999\""), MediaItem::class.java)
        val activity = launch("999", listOf(gone)).get()
        // The page helper can't be used here, because it waits for a loaded detail.
        val page = Host.waitFor("the page of 999") {
            activity.feed().childFragmentManager.fragments.filterIsInstance<TiktokPlayerFragment>().firstOrNull { it.isResumed }
        }
        page.binding.ivFollow.performClick()
        Host.waitFor("the follow shown") { (!page.binding.ivFollow.isShown).takeIf { it } }
        // The followed uploader is still 901 because the copy keeps short 21's uploader fields.
        assertEquals(setOf("901"), TestServer.server.play.follows[user])
    }
}
