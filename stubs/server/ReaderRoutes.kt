// Part of the stand-in API server (see ApiServer.kt): the readers' chapters (server/data/chapters.json, keyed by
// chapter id) with the user's right to each, comic page images, the novels' encrypted text and the audio files.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.media.common.base.util.AesSecurity
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap

object ReaderRoutes {

    /** Paid chapters each user has bought, by user id; the buying route adds to it. */
    val bought = ConcurrentHashMap<String, MutableSet<String>>()

    fun register(server: ApiServer) = with(server) {
        route("comics/chapterDetail") { call -> comicsChapter(call) }
        route("novel/chapterDetail") { call -> novelChapter(call) }
    }

    /** The chapter [id] of the data file, or an error the app shows. */
    private fun ApiServer.chapter(id: String): JsonObject =
        catalogue.json("chapters").asJsonObject.getAsJsonObject(id) ?: throw ApiError("章节不存在", 404)

    /** A free chapter is everyone's; a paid one only its buyers'; a VIP one no one's, since billing answers unpaid. */
    private fun canView(call: Call, id: String, chapter: JsonObject): Boolean = when (chapter["type"].asString) {
        "money" -> call.userId?.let { bought[it]?.contains(id) } == true
        "vip" -> false
        else -> true
    }

    /** The chapter as the app's ChapterItem/NovelItem, its detail under "chapter" with [content]. */
    private fun ApiServer.item(call: Call, content: (String, JsonObject) -> Any): JsonObject {
        val id = call.require("id")
        val chapter = chapter(id)
        if (!canView(call, id, chapter)) {
            throw ApiError(
                if (chapter["type"].asString == "money") "支付${chapter["money"].asString}金币解锁观看。" else "开通VIP观看。",
                403
            )
        }
        val img = "$url/files/chapter_$id.png"
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("name", chapter["name"].asString)
            addProperty("type", chapter["type"].asString)
            addProperty("money", chapter["money"]?.asString ?: "0")
            addProperty("can_view", true)
            addProperty("is_audio", chapter["audio"]?.asBoolean == true)
            addProperty("img", img)
            add("chapter", JsonObject().apply {
                addProperty("id", id)
                addProperty("name", chapter["name"].asString)
                addProperty("img", img)
                add("content", gson.toJsonTree(content(id, chapter)))
            })
        }
    }

    private fun ApiServer.comicsChapter(call: Call) = item(call) { id, chapter ->
        JsonArray().apply {
            for (page in 1..chapter["pages"].asInt) add(JsonObject().apply {
                addProperty("f", "$url/files/comics/${id}_$page.png")
                addProperty("w", 720)
                addProperty("h", 1280)
            })
        }
    }

    private fun ApiServer.novelChapter(call: Call) = item(call) { id, chapter ->
        if (chapter["audio"]?.asBoolean == true) "$url/files/audio/$id.wav" else "$url/files/novel/$id.txt"
    }

    /**
     * GET /files/novel/<id>.txt: the chapter's text encrypted with the app's AES key; GET /files/audio/<id>.wav: a
     * silent recording as long as the chapter's "seconds". Anything else is not found.
     */
    fun serveFile(server: ApiServer, exchange: HttpExchange, name: String) {
        val id = name.substringAfterLast('/').substringBeforeLast('.')
        val chapter = server.catalogue.json("chapters").asJsonObject.getAsJsonObject(id)
        when {
            chapter == null -> server.send(exchange, 404, ByteArray(0))
            name == "novel/$id.txt" && chapter.has("text") -> server.send(
                exchange, 200, AesSecurity.encrypt(AesSecurity.apiKey, chapter["text"].asString.toByteArray(Charsets.UTF_8))
            )
            name == "audio/$id.wav" && chapter.has("seconds") ->
                server.send(exchange, 200, silentWav(chapter["seconds"].asInt), "audio/wav")
            else -> server.send(exchange, 404, ByteArray(0))
        }
    }

    /** A PCM WAV of [seconds] of silence, 8 kHz mono 16-bit. */
    private fun silentWav(seconds: Int): ByteArray {
        val rate = 8000
        val data = rate * 2 * seconds
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + data); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(rate); putInt(rate * 2)
            putShort(2); putShort(16)
            put("data".toByteArray()); putInt(data)
        }
        return ByteArrayOutputStream().apply { write(header.array()); write(ByteArray(data)) }.toByteArray()
    }
}
