/*
 * Follows a file from chunked upload to a published post. startUpload's flow reports Start with
 * the file length, one Progress for each chunk before the last, then Success with the server's id
 * for the joined file. PostRoutes.state reads the server's store to check that file's size. The id
 * then goes into post/doPost as images, and the new post shows in post/my while the search board
 * leaves it out.
 */
package com.media.blued_app.posts

import com.media.blued_app.GlobalData
import com.media.blued_app.TestServer
import com.media.blued_app.entity.PostItem
import com.media.blued_app.entity.Token
import com.media.blued_app.entity.UploadStatus
import com.media.blued_app.net.FileUpload
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.repository.UploadImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.PostRoutes
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class ChunkedUploadTest {

    @Test
    fun aFileGoesUpInChunksAndItsIdPublishesAPostShownInMyPosts() = runBlocking {
        val server = TestServer.server
        val token = RequestRepository.post<Token>(
            "user/findByAccount", "account_name" to "uploader", "account_password" to "secret", "type" to "register"
        ).first()
        // The upload and post calls below run as this account.
        GlobalData.token = token
        val file = File.createTempFile("photo", ".png").apply {
            // A fixed seed gives the same bytes on every run: 2 * 1024 * 1024 + 512 * 1024 =
            // 2621440 bytes.
            writeBytes(Random(7).nextBytes(2 * 1024 * 1024 + 512 * 1024))
            deleteOnExit()
        }

        // toList collects until the flow completes, so the upload has finished when this returns.
        val states = FileUpload(token.userId!!, file.path, "image", UploadImpl()).startUpload().toList()

        // 2.5 MiB: three chunks, the last one answering the joined file's id.
        assertEquals(UploadStatus.Start(file.length()), states.first())
        assertEquals(2, states.count { it is UploadStatus.Progress })
        val success = states.last() as UploadStatus.Success
        val stored = PostRoutes.state(server).uploads[success.uploadId]!!
        // The stored file is 2621440 bytes, the sum of all three chunks.
        assertEquals(file.length().toInt(), stored["size"].asInt)

        RequestRepository.post<Any>(
            "post/doPost", "tag_ids" to "c1", "title" to "我的帖子", "content" to "内容", "images" to success.uploadId
        ).first()
        val mine = RequestRepository.post<List<PostItem>>("post/my").first()
        assertEquals("我的帖子", mine.single().title)
        assertEquals(0, mine.single().status)
        // Not approved yet, so the board does not list it.
        val board = RequestRepository.post<List<PostItem>>("post/search", "position" to "normal").first()
        assertTrue(board.none { it.title == "我的帖子" })
    }
}
