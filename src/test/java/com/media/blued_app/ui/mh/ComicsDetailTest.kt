package com.media.blued_app.ui.mh

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.media.blued_app.GlobalData
import com.media.blued_app.TestServer
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.FragmentComicsDetailBinding
import com.media.blued_app.entity.ChapterItem
import com.media.blued_app.ui.mh.comics.ComicsDetailActivity
import com.media.blued_app.ui.mh.comics.ComicsDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun detailShowsTheComicsNameAndItsFirstChapters() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ComicsDetailActivity::class.java)
            .putExtra("id", "c1").putExtra("type", SearchType.Comics as Parcelable)
        val activity = Robolectric.buildActivity(ComicsDetailActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(com.qnmd.amldj.hv02rh.R.id.txt_title)
        waitFor { title.text.isNotEmpty() }
        assertEquals("星海漫游", title.text.toString())

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ComicsDetailFragment>().single()
        val chapters = fragment.chapterAdapter.models!!.map { (it as ChapterItem).name }
        // Five chapters: the first three show, and the button to all chapters appears.
        assertEquals(listOf("第1话", "第2话", "第3话"), chapters)
        val binding: FragmentComicsDetailBinding = fragment.binding
        assertTrue(binding.btnChapter.isShown || binding.btnChapter.visibility == android.view.View.VISIBLE)
        val rv: RecyclerView = binding.rvChapter
        assertEquals(3, rv.adapter!!.itemCount)
    }
}
