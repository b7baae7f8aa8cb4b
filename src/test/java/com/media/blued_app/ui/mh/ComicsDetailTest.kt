package com.media.blued_app.ui.mh

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.media.blued_app.GlobalData
import com.media.blued_app.TestServer
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.FragmentComicsDetailBinding
import com.media.blued_app.entity.ChapterItem
import com.media.blued_app.ui.mh.comics.ComicsDetailActivity
import com.media.blued_app.ui.mh.comics.ComicsDetailFragment
import com.media.blued_app.ui.mh.comics.ComicsReadActivity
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
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Advancing the clock also runs the frames that lay out the pager and attach its pages.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun detailShowsTheComicsNameAndItsFirstChapters() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComicsDetailActivity::class.java)
            .putExtra("id", "c1").putExtra("type", SearchType.Comics as Parcelable)
        val activity = Robolectric.buildActivity(ComicsDetailActivity::class.java, intent).setup().get()
        // Lay the screen out at once, as the first frame would, so the pager's detail page is attached.
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val title = activity.findViewById<TextView>(com.qnmd.amldj.hv02rh.R.id.txt_title)!!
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
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ComicsReadActivity::class.java.name, started.component!!.className)
        assertEquals("c1_1", started.getStringExtra("id"))
        assertEquals("c1", started.getStringExtra("parent"))
    }
}
