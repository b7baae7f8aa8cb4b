/*
 * Tests the comic detail screen, its full chapter list, and how it opens the reader, with
 * purchases, VIP and captcha state set up directly on the server. open starts ComicsDetailActivity
 * with the same extras its callers send and lays it out, so the pager's detail page gets attached.
 * The local waitFor advances the main looper's clock and also sleeps in real time, so server
 * answers from other threads can land. tap waits out the half-second click throttle, and gate
 * finds the chapter dialog tagged "official" in a given fragment manager. The server-side state is
 * changed through HubRoutes, MineRoutes, PlayRoutes and direct RequestRepository calls, and the
 * screen is checked afterwards.
 */
package com.media.blued_app.ui.mh

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.media.blued_app.adapter.ComicsAdapter
import com.media.blued_app.entity.MediaItem
import com.media.common.base.Configs
import org.robolectric.annotation.Config
import com.media.blued_app.Host
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.GlobalData
import com.media.blued_app.TestServer
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.FragmentComicsDetailBinding
import com.media.blued_app.entity.ChapterItem
import com.media.blued_app.ui.mh.comics.ComicsDetailActivity
import com.media.blued_app.ui.mh.comics.ComicsDetailFragment
import com.media.blued_app.ui.mh.comics.ComicsReadActivity
import com.media.blued_app.ui.mh.comics.ChapterActivity
import com.media.blued_app.dialog.BaseDialog
import com.media.blued_app.dialog.VerifyDialog
import com.media.blued_app.entity.Token
import com.media.blued_app.net.RequestRepository
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import com.drake.brv.utils.models
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import com.google.gson.JsonObject
import server.HubRoutes
import server.MineRoutes
import server.PlayRoutes
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComicsDetailTest {

    @Before
    fun startServer() {
        TestServer.server
        GlobalData.token = null
    }

    /** Runs the main looper until [done] holds, giving the server's answers time to arrive. */
    private fun waitFor(done: () -> Boolean) {
        // The deadline is 10 seconds. On timeout, the loop just ends, and the next assertion
        // reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Advancing the clock also runs the frames that lay out the pager and attach its pages.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The real sleep gives the server's threads time to answer, because idleFor only moves
            // the looper's clock.
            Thread.sleep(20)
        }
        // A final idle runs whatever the last answer posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the detail of comic [id] as its callers do and lays it out, as the first frame would, so the pager's detail page is attached. */
    private fun open(id: String): ComicsDetailActivity {
        // The cast to Parcelable picks the putExtra overload for Parcelable values.
        val intent = Intent(RuntimeEnvironment.getApplication(), ComicsDetailActivity::class.java)
            .putExtra("id", id).putExtra("type", SearchType.Comics as Parcelable)
        // setup takes the activity up to resumed, and layOut then gives the pager a size so it
        // attaches its page.
        return Robolectric.buildActivity(ComicsDetailActivity::class.java, intent).setup().get().also { it.layOut() }
    }

    /** Lays [this] out on a phone's screen, as the first frame would. */
    private fun android.app.Activity.layOut() = window.decorView.apply {
        // This is an exact 1080 x 1920 pixel frame for the whole window.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Whether the signed-in user has [id] among the favourites, as the server says. */
    private fun favourite(id: String) = runBlocking { RequestRepository.post<VideoDetail>("comics/detail", "id" to id).first().hasFavorite }

    /** Taps are throttled to one per half second per view, so each waits that long first. */
    private fun View.tap() {
        // 600 ms is longer than the 500 ms throttle, so a second tap on the same view is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        performClick()
    }

    /** The detail page once its chapters have arrived. */
    private fun detailPage(activity: ComicsDetailActivity): ComicsDetailFragment {
        // single() fails if there is no detail page or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ComicsDetailFragment>().single()
        // Chapters come from a separate server answer, so the page is returned only once its
        // adapter has rows.
        waitFor { fragment.chapterAdapter.itemCount > 0 }
        return fragment
    }

    /** Taps the chapter row at [position]. */
    private fun RecyclerView.tapRow(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(com.qnmd.amldj.hv02rh.R.id.root).tap()

    /** The chapter gate's dialog, shown by the page's own fragment manager. */
    private fun gate(fragmentManager: FragmentManager): BaseDialog {
        // If the dialog never appears within the wait, the cast below fails.
        waitFor { fragmentManager.findFragmentByTag("official") != null }
        return fragmentManager.findFragmentByTag("official") as BaseDialog
    }

    private fun BaseDialog.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun detailShowsTheComicsNameAndItsFirstChaptersAndFavouriteToggles() {
        val activity = open("c1")
        val title = activity.findViewById<TextView>(com.qnmd.amldj.hv02rh.R.id.txt_title)!!
        // The title is filled in by the server's answer, so it starts out empty.
        waitFor { title.text.isNotEmpty() }
        assertEquals("星海漫游", title.text.toString())

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ComicsDetailFragment>().single()
        val chapters = fragment.chapterAdapter.models!!.map { (it as ChapterItem).name }
        // Five chapters: the first three show, and the button to all chapters appears.
        assertEquals(listOf("第1话", "第2话", "第3话"), chapters)
        val binding: FragmentComicsDetailBinding = fragment.binding
        assertTrue(binding.btnChapter.visibility == View.VISIBLE)
        val rv: RecyclerView = binding.rvChapter
        assertEquals(3, rv.adapter!!.itemCount)

        // A free chapter's row opens the comic reader on that chapter.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.qnmd.amldj.hv02rh.R.id.root).performClick()
        // nextStartedActivity takes the intent out of the queue, so each started screen is checked
        // only once.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ComicsReadActivity::class.java.name, started.component!!.className)
        // Chapter ids here follow the comic id, an underscore and the chapter number.
        assertEquals("c1_1", started.getStringExtra("id"))
        assertEquals("c1", started.getStringExtra("parent"))

        // Favourite: each tap flips the heart as the server answers, and a second tap undoes it.
        val collect = activity.findViewById<CompoundButton>(com.qnmd.amldj.hv02rh.R.id.btn_collect)
        // The loop first expects the opposite of the starting state, then the starting state
        // again.
        val before = collect.isChecked
        for (expected in listOf(!before, before)) {
            collect.tap()
            // Each poll asks the server itself, through favourite, whether c1 is now a favourite.
            waitFor { favourite("c1") == expected }
            // The heart is checked only after this idle, once the answer has been applied.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertEquals(expected, collect.isChecked)
        }
    }

    @Test
    fun aPaidChapterIsRefusedWithoutCoinsAndOpensAfterAFundedPurchase() {
        // A nanoTime suffix makes the user name new on every run.
        val name = "reader${System.nanoTime()}"
        Host.signUp(name)
        val fragment = detailPage(open("c2"))
        val rv = fragment.binding.rvChapter
        fun buy() {
            rv.tapRow(1)
            val dialog = gate(fragment.childFragmentManager)
            // The second chapter of c2 costs 5 coins.
            assertEquals("支付5金币解锁观看。", dialog.text(com.qnmd.amldj.hv02rh.R.id.tvContent))
            // The positive button confirms the purchase.
            dialog.requireView().findViewById<View>(com.qnmd.amldj.hv02rh.R.id.btnPositive).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
        }
        // Resetting the toasts means the wait in buy sees only this purchase's toast.
        ShadowToast.reset()
        buy()
        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast())
        assertFalse((fragment.chapterAdapter.models!![1] as ChapterItem).canView)

        // This funds exactly the 5-coin price for the signed-in user.
        HubRoutes.fund(TestServer.server, GlobalData.token!!.userId!!, 5)
        ShadowToast.reset()
        buy()
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast())
        // The row unlocks only after the purchase answer has updated the chapter item.
        waitFor { (fragment.chapterAdapter.models!![1] as ChapterItem).canView }
        rv.tapRow(1)
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ComicsReadActivity::class.java.name, started.component!!.className)
        assertEquals("c2_2", started.getStringExtra("id"))
        // The reader is built from the intent the detail started, and must load the chapter's
        // three pages.
        val reader = Robolectric.buildActivity(ComicsReadActivity::class.java, started).setup().get()
        waitFor { reader.binding.rv.models?.size == 3 }
        assertEquals("第2话", reader.binding.tvTitle.text.toString())
    }

    @Test
    fun allChaptersShowInReverseAfterTheOrderButtonAndAVipChapterOpensOnlyForAPaidVip() {
        Host.signUp()
        val activity = open("c1")
        // The button to all chapters starts ChapterActivity, which is then built from that intent.
        detailPage(activity).binding.btnChapter.tap()
        val intent = shadowOf(activity).nextStartedActivity
        val chapters = Robolectric.buildActivity(ChapterActivity::class.java, intent).setup().get()
        val rv = chapters.findViewById<RecyclerView>(com.qnmd.amldj.hv02rh.R.id.rv)
        fun names() = rv.models.orEmpty().map { (it as ChapterItem).name }
        waitFor { names().size == 5 }
        assertEquals((1..5).map { "第${it}话" }, names())
        // titleRight flips the list's order, so 第5话 moves to row 0.
        chapters.titleBinding!!.titleRight.tap()
        assertEquals((5 downTo 1).map { "第${it}话" }, names())

        // The first row is now the VIP chapter: a user without VIP gets the prompt, not the reader.
        chapters.layOut()
        rv.tapRow(0)
        assertEquals("开通VIP观看。", gate(chapters.supportFragmentManager).text(com.qnmd.amldj.hv02rh.R.id.tvContent))
        // Only the prompt appears, and no reader is started.
        assertNull(shadowOf(chapters).nextStartedActivity)

        // Once a VIP order is paid (the test's own call to the server), the chapters open again and the VIP one reads.
        val order = runBlocking { RequestRepository.post<JsonObject>("user/doVip", "group_id" to "vip_month", "payment_id" to "alipay").first() }
        MineRoutes.markPaid(TestServer.server, order["order_sn"].asString)
        // A new ChapterActivity from the same intent loads in ascending order again, so 第5话, c1_5,
        // is at row 4.
        val again = Robolectric.buildActivity(ChapterActivity::class.java, intent).setup().get()
        val list = again.findViewById<RecyclerView>(com.qnmd.amldj.hv02rh.R.id.rv)
        waitFor { list.models?.size == 5 }
        again.layOut()
        list.tapRow(4)
        val started = shadowOf(again).nextStartedActivity
        assertEquals("c1_5", started?.getStringExtra("id"))
        val reader = Robolectric.buildActivity(ComicsReadActivity::class.java, started).setup().get()
        waitFor { reader.binding.rv.models?.size == 3 }
        assertEquals("第5话", reader.binding.tvTitle.text.toString())
    }

    @Test
    fun aUserAskedForACaptchaGetsTheCaptchaDialogOnTheDetail() {
        // The captcha demand is set for the newly signed-up user before the detail opens.
        PlayRoutes.askCaptcha(TestServer.server, Host.signUp().userId!!)
        val pages = open("c1").supportFragmentManager
        waitFor { pages.findFragmentByTag("dialog") is VerifyDialog }
        // This is checked again because waitFor ends without failing when time runs out.
        assertTrue(pages.findFragmentByTag("dialog") is VerifyDialog)
    }

    @Test
    fun thePagesRetryShowsTheChaptersAsTheServerNowHasThem() {
        val userId = Host.signUp().userId!!
        val fragment = detailPage(open("c2"))
        assertFalse((fragment.chapterAdapter.models!![1] as ChapterItem).canView)
        HubRoutes.fund(TestServer.server, userId, 5)
        // Buys c2_2 directly on the server, so the page does not learn about it until retry.
        runBlocking { RequestRepository.post<JsonObject>("comics/doBuy", "id" to "c2_2").first() }
        // retry reloads the chapters, which now show c2_2 as viewable.
        fragment.retry()
        waitFor { (fragment.chapterAdapter.models!![1] as ChapterItem).canView }
        assertTrue((fragment.chapterAdapter.models!![1] as ChapterItem).canView)
        // c2 has two chapters, and both are listed.
        assertEquals(2, fragment.chapterAdapter.itemCount)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun aComicsRowWidthGivenInDpIsSetInPixels() {
        val app = RuntimeEnvironment.getApplication()
        // The list is horizontal, so the row's width comes from the adapter rather than from the
        // list.
        val rv = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app, RecyclerView.HORIZONTAL, false) }
        // A minimal item with only an id is enough to make one row.
        rv.adapter = ComicsAdapter(100).apply { models = listOf(Configs.gson.fromJson("""{"id":"c1"}""", MediaItem::class.java)) }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 600)
        assertEquals(200, rv.getChildAt(0).layoutParams.width)
    }
}
