/*
 * Runs the m3u8 download task against the local API server and checks what it leaves on disk. Each
 * test gets a task through GlobalScope.download, calls start, then blocks on the task's state flow
 * until it reaches a final state. DownloadRoutes controls the server by file name: a name added to
 * failing makes that segment fail, and a latch put in held keeps that segment from arriving until
 * the latch is counted down. Both are shared objects, so each test removes its name again once it
 * has used it.
 */
package com.elnevia.m3u8_download

import com.elnevia.m3u8_download.core.DownloadTask
import com.elnevia.m3u8_download.helper.Default
import com.media.blued_app.TestServer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import server.DownloadRoutes
import java.io.File
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class DownloadTaskTest {

    private val url = TestServer.server.url

    @Before
    fun logToStdout() {
        // Default.isDebug is the library's debug switch, and ShadowLog.stream sends
        // android.util.Log output to standard out, so the library's logs appear in the test run.
        Default.isDebug = true
        ShadowLog.stream = System.out
    }

    private fun task(id: String): DownloadTask =
        GlobalScope.download(VideoCache(id, "$url/files/video_$id.m3u8", "$url/files/cover_$id.png", "视频$id"))

    /**
     * first(test) suspends until a state matches. withTimeout cancels after 20 s with a
     * TimeoutCancellationException, so a stuck task fails the test instead of hanging it.
     */
    private fun DownloadTask.awaitState(test: (State) -> Boolean): State =
        runBlocking { withTimeout(20_000) { state().first(test) } }

    @Test
    fun downloadsPlaylistKeyAndSegmentsThenWritesLocalPlaylist() {
        val task = task("2")
        task.start()
        val done = task.awaitState { it is State.Succeed || it is State.Failed }

        assertTrue(done is State.Succeed)
        assertEquals(100f, done.progress.percent())
        val dir = File(task.param.saveDir)
        val local = File(task.param.filePath).readLines()
        // Files are numbered by their place in the playlist. The key comes first as 0.key, so the
        // three segments are 1.ts to 3.ts.
        assertEquals(listOf("0.key", "1.ts", "2.ts", "3.ts").map { File(dir, it).exists() }, listOf(true, true, true, true))
        assertArrayEquals(DownloadRoutes.key("2"), File(dir, "0.key").readBytes())
        // The rewritten playlist points its key line at the local file instead of the server URL.
        assertTrue(local.any { it.startsWith("#EXT-X-KEY") && "URI=\"0.key\"" in it })
        // Lines that are neither blank nor tags are the segment URIs, kept in playlist order.
        assertEquals(listOf("1.ts", "2.ts", "3.ts"), local.filter { it.isNotEmpty() && !it.startsWith("#") })
        assertTrue(File(dir, "cover.png").length() > 0)
        // The same id answers the same live task.
        assertTrue(task === task("2"))
    }

    @Test
    fun failedSegmentFailsTheTaskAndStartingAgainCompletesIt() {
        DownloadRoutes.failing += "video_3_1.ts"
        val task = task("3")
        task.start()
        assertTrue(task.awaitState { it is State.Succeed || it is State.Failed } is State.Failed)
        // Video 3 has no key, so its first segment is 0.ts. That file stays on disk after the
        // failure, while the local playlist is written only on success.
        assertTrue(File(task.param.saveDir, "0.ts").exists())
        assertFalse(File(task.param.filePath).exists())

        DownloadRoutes.failing -= "video_3_1.ts"
        task.start()
        assertTrue(task.awaitState { it is State.Succeed || it is State.Failed } is State.Succeed)
        // The segment that failed is fetched whole on the second start. SEGMENT is 2 * 188 = 376
        // bytes.
        assertEquals(SEGMENT, File(task.param.saveDir, "1.ts").readBytes().size)
    }

    @Test
    fun stoppedTaskStaysStoppedAndResumesFromItsFiles() {
        val gate = CountDownLatch(1)
        // Segment 1 is held at the server, so when the task is stopped it has written 0.ts and is
        // still waiting.
        DownloadRoutes.held["video_5_1.ts"] = gate
        val task = task("5")
        task.start()
        task.awaitState { it is State.Downloading && it.progress.percent() > 0f }
        task.stop()
        // stop changes the state at once, so currentState is read right after the call.
        assertTrue(task.stateHolder().currentState is State.Stopped)
        val first = File(task.param.saveDir, "0.ts")
        // The file's time is kept to show later that the restart does not fetch 0.ts again.
        val firstWritten = first.lastModified()
        gate.countDown()
        DownloadRoutes.held.remove("video_5_1.ts")
        // Opening the gate lets the held response finish, and 300 ms gives it time to arrive. The
        // stopped task must neither leave Stopped nor write the local playlist because of that
        // late answer.
        Thread.sleep(300)
        assertTrue(task.stateHolder().currentState is State.Stopped)
        assertFalse(File(task.param.filePath).exists())

        task.start()
        assertTrue(task.awaitState { it is State.Succeed || it is State.Failed } is State.Succeed)
        assertEquals(firstWritten, first.lastModified())
        // Three lines end in .ts, so the local playlist lists each segment exactly once.
        assertEquals(3, File(task.param.filePath).readLines().count { it.endsWith(".ts") })
    }

    private companion object {
        const val SEGMENT = 2 * 188
    }
}
