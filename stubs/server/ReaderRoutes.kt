// Part of the stand-in API server (see ApiServer.kt): the readers' chapters, taken from the hub's works
// (server/data/hub.json) with the same rights as the hub's chapter lists, the comic page images, the novels' text
// encrypted with the app's AES key and the audio novels' recordings.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.media.common.base.util.AesSecurity
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

object ReaderRoutes {

    /** Length of every served recording. */
    private const val AUDIO_SECONDS = 3

    fun register(server: ApiServer) = with(server) {
        route("comics/chapterDetail") { call ->
            item(call, "comics") { chapter ->
                JsonArray().apply {
                    chapter["images"].asJsonArray.forEach { page ->
                        add(JsonObject().apply {
                            addProperty("f", page.asString)
                            addProperty("w", 720)
                            addProperty("h", 1280)
                        })
                    }
                }
            }
        }
        route("novel/chapterDetail") { call ->
            item(call, "novels") { chapter ->
                (if (chapter["is_audio"].asBoolean) chapter["audio_url"] else chapter["content_url"]).asString
            }
        }
    }

    /** The work of [kind] ("comics" or "novels") holding chapter [id] and that chapter, or an error the app shows. */
    private fun ApiServer.find(kind: String, id: String): Pair<JsonObject, JsonObject> {
        for (work in catalogue.json("hub").asJsonObject[kind].asJsonArray.map { it.asJsonObject }) {
            work["chapters"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
                ?.let { return work to it }
        }
        throw ApiError("章节不存在", 404)
    }

    /** As on the chapter lists: free is everyone's, "vip" the VIPs', "money" its buyers' (the chapter or the work). */
    private fun ApiServer.canView(call: Call, work: JsonObject, chapter: JsonObject): Boolean {
        val user = call.userId ?: "0"
        val state = HubRoutes.state(this)
        return when (chapter["type"].asString) {
            "vip" -> MineRoutes.isVip(this, user)
            "money" -> "$user/${chapter["id"].asString}" in state.bought || "$user/${work["id"].asString}" in state.bought
            else -> true
        }
    }

    /** The chapter as the app's ChapterItem/NovelItem, its detail under "chapter" with [content]; refused without the right. */
    private fun ApiServer.item(call: Call, kind: String, content: (JsonObject) -> Any): JsonObject {
        val (work, chapter) = find(kind, call.require("id"))
        if (!canView(call, work, chapter)) {
            throw ApiError(
                if (chapter["type"].asString == "money") "支付${chapter["money"].asString}金币解锁观看。" else "开通VIP观看。",
                403
            )
        }
        return JsonObject().apply {
            listOf("id", "name", "type", "money", "img", "is_audio", "button_text").forEach { add(it, chapter[it]) }
            addProperty("can_view", true)
            add("chapter", JsonObject().apply {
                listOf("id", "name", "img").forEach { add(it, chapter[it]) }
                add("content", gson.toJsonTree(content(chapter)))
            })
        }
    }

    /**
     * GET /files/novel_<id>.txt: the novel chapter's text encrypted with the app's AES key; GET /files/audio_<id>.mp3:
     * a silent recording for an audio chapter. Anything else is not found.
     */
    fun serveFile(server: ApiServer, exchange: HttpExchange, name: String) {
        val kind = name.substringBefore('_')
        val suffix = if (kind == "novel") ".txt" else ".mp3"
        val id = name.substringAfter('_').removeSuffix(suffix)
        val chapter = runCatching { server.find("novels", id).second }.getOrNull()
            ?.takeIf { name.endsWith(suffix) && it.has(if (kind == "novel") "text" else "audio_url") }
        when {
            chapter == null -> server.send(exchange, 404, ByteArray(0))
            kind == "novel" -> server.send(
                exchange, 200, AesSecurity.encrypt(AesSecurity.apiKey, chapter["text"].asString.toByteArray(Charsets.UTF_8))
            )
            else -> server.send(exchange, 200, silentWav(AUDIO_SECONDS), "audio/wav")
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
