package com.media.blued_app.ui.mh

import android.content.Intent
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.media.blued_app.GlobalData
import com.media.blued_app.TestServer
import com.media.blued_app.ui.mh.novel.NovelReadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import server.ApiError

@RunWith(RobolectricTestRunner::class)
class NovelReadActivityTest {

    @Before
    fun startServer() {
        val server = TestServer.server
        GlobalData.token = null
        // The novel's detail belongs to the catalogue of the comics and novels screens; this book answers here and
        // any other id goes on to the catalogue's route.
        val catalogue = server.handler("novel/detail")
        server.route("novel/detail") { call ->
            if (call.string("id") != BOOK) catalogue?.invoke(call) ?: throw ApiError("小说不存在", 404)
            else JsonObject().apply {
                addProperty("id", BOOK)
                addProperty("name", "小镇来信")
                add("chapter", JsonArray().apply {
                    listOf("n2001" to "free", "n2002" to "free", "n2003" to "money").forEach { (id, type) ->
                        add(JsonObject().apply { addProperty("id", id); addProperty("type", type) })
                    }
                })
            }
        }
    }

    /** Runs the main looper until [done] holds or [millis] pass; the requests run on other threads. */
    private fun waitFor(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheDecryptedChapterThenTheNextOneButNotALockedOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NovelReadActivity::class.java)
            .putExtra("id", "n2001").putExtra("parent", BOOK)
        val activity = Robolectric.buildActivity(NovelReadActivity::class.java, intent).setup().get()
        val binding = activity.binding

        waitFor { binding.txt.text.isNotEmpty() }
        assertTrue(binding.txt.text.toString(), binding.txt.text.startsWith("清晨的小镇还笼着薄雾"))
        assertEquals("第一章 小镇", binding.txtTitle.text.toString())
        assertEquals(3, activity.chapters.size)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btnNext.performClick()
        waitFor { binding.txt.text.startsWith("信封上") }
        assertTrue(binding.txt.text.toString(), binding.txt.text.startsWith("信封上没有署名"))

        // The third chapter costs coins this reader has not paid: the server refuses it and the text stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btnNext.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付5金币解锁观看。", ShadowToast.getTextOfLatestToast())
        assertTrue(binding.txt.text.startsWith("信封上没有署名"))
    }

    private companion object {
        const val BOOK = "d2-novel"
    }
}
