// Part of the stand-in API server (see ApiServer.kt): offline downloads (movie/doDownload, movie/download,
// movie/delDownload) and the video files the app downloads by URL: for video <id>, /files/video_<id>.m3u8, a
// playlist of three small segments /files/video_<id>_<n>.ts; an even id's segments are AES-128 encrypted with
// the key /files/video_<id>.key.
package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object DownloadRoutes {

    private const val SEGMENTS = 3

    /** Video ids each account (guests as "0") has downloaded, newest last, by server. */
    private val downloads = ConcurrentHashMap<ApiServer, ConcurrentHashMap<String, MutableList<String>>>()

    /** File names answered with an error while listed (a test's own setting). */
    val failing: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** File names whose answer waits until their latch opens (a test's own setting). */
    val held = ConcurrentHashMap<String, CountDownLatch>()

    fun register(server: ApiServer) = with(server) {
        route("movie/doDownload") { call ->
            val id = call.require("id")
            if (catalogue.json("videos").asJsonArray.none { it.asJsonObject["id"].asString == id }) throw ApiError("视频不存在")
            val list = downloadsOf(call)
            synchronized(list) { list.remove(id); list.add(id) }
            JsonObject()
        }
        route("movie/download") { call ->
            val ids = downloadsOf(call).let { synchronized(it) { it.reversed() } }
            val videos = catalogue.json("videos").asJsonArray.map { it.asJsonObject }.associateBy { it["id"].asString }
            MediaRoutes.page(ids.mapNotNull { videos[it] }, call.int("page", 1))
        }
        route("movie/delDownload") { call ->
            val ids = call.require("ids").split(',')
            val list = downloadsOf(call)
            synchronized(list) { list.removeAll(ids) }
            JsonObject()
        }
    }

    private fun ApiServer.downloadsOf(call: Call): MutableList<String> =
        downloads.getOrPut(this) { ConcurrentHashMap() }.getOrPut(call.userId ?: "0") { ArrayList() }

    /** GET /files/[name] for a video file; anything else is not found. */
    fun serveFile(server: ApiServer, exchange: HttpExchange, name: String) {
        held[name]?.await()
        val video = Regex("video_(\\w+?)(_(\\d+))?\\.(m3u8|ts|key)").matchEntire(name)
        if (video == null || name in failing) return server.send(exchange, if (video == null) 404 else 500, ByteArray(0))
        val id = video.groupValues[1]
        val encrypted = id.toIntOrNull()?.let { it % 2 == 0 } ?: false
        when (video.groupValues[4]) {
            "m3u8" -> server.send(exchange, 200, playlist(id, encrypted).toByteArray(), "application/vnd.apple.mpegurl")
            "key" -> if (encrypted) server.send(exchange, 200, key(id)) else server.send(exchange, 404, ByteArray(0))
            else -> {
                val n = video.groupValues[3].toIntOrNull()
                if (n == null || n !in 0 until SEGMENTS) return server.send(exchange, 404, ByteArray(0))
                val bytes = segment(name)
                server.send(exchange, 200, if (encrypted) encrypt(id, bytes) else bytes, "video/mp2t")
            }
        }
    }

    private fun playlist(id: String, encrypted: Boolean) = buildString {
        appendLine("#EXTM3U")
        appendLine("#EXT-X-VERSION:3")
        appendLine("#EXT-X-TARGETDURATION:2")
        appendLine("#EXT-X-MEDIA-SEQUENCE:0")
        if (encrypted) appendLine("#EXT-X-KEY:METHOD=AES-128,URI=\"video_$id.key\",IV=0x00000000000000000000000000000000")
        for (n in 0 until SEGMENTS) {
            appendLine("#EXTINF:2.0,")
            appendLine("video_${id}_$n.ts")
        }
        appendLine("#EXT-X-ENDLIST")
    }

    /** Two transport-stream-sized packets (sync byte 0x47) carrying the segment's name. */
    fun segment(name: String): ByteArray = ByteArray(2 * 188) { i ->
        if (i % 188 == 0) 0x47 else name[i % name.length].code.toByte()
    }

    fun key(id: String): ByteArray = MessageDigest.getInstance("MD5").digest("video_$id".toByteArray())

    private fun encrypt(id: String, bytes: ByteArray): ByteArray = Cipher.getInstance("AES/CBC/PKCS5Padding").run {
        init(Cipher.ENCRYPT_MODE, SecretKeySpec(key(id), "AES"), IvParameterSpec(ByteArray(16)))
        doFinal(bytes)
    }
}
