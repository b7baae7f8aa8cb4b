// Part of the stand-in API server (see ApiServer.kt): the data it ships (server/data/*.json, where "{server}"
// stands for the server's own address) and the files the app fetches by URL.
package server

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class Catalogue(private val server: ApiServer) {

    /** A fresh copy of server/data/[name].json. */
    fun json(name: String): JsonElement {
        val text = javaClass.getResourceAsStream("/server/data/$name.json")!!.use { String(it.readBytes(), Charsets.UTF_8) }
        return JsonParser.parseString(text.replace("{server}", server.url))
    }

    /** GET /files/<name>: a .png is a small solid image, its colour taken from the name; an .apk is filler; video
     *  files: DownloadRoutes; chapter text and audio: ReaderRoutes. */
    fun serveFile(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/files/")
        if (name.startsWith("video_")) return DownloadRoutes.serveFile(server, exchange, name)
        if (name.startsWith("novel/") || name.startsWith("audio/")) return ReaderRoutes.serveFile(server, exchange, name)
        // The update package (system.json's download_url): placeholder bytes, enough to show the download's progress.
        if (name.endsWith(".apk")) return server.send(exchange, 200, ByteArray(64 * 1024), "application/vnd.android.package-archive")
        if (!name.endsWith(".png")) return server.send(exchange, 404, ByteArray(0))
        server.send(exchange, 200, png(solid(name, 48, 48)), "image/png")
    }

    companion object {
        init {
            System.setProperty("java.awt.headless", "true")
        }

        fun solid(name: String, width: Int, height: Int): BufferedImage {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics()
            graphics.color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.6f, 0.85f)
            graphics.fillRect(0, 0, width, height)
            graphics.dispose()
            return image
        }

        fun png(image: BufferedImage): ByteArray =
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
