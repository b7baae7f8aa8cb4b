// Stand-in for the app's API server, which cannot be had here: a small HTTP server on loopback that speaks the
// app's protocol (POST <base>/api/<module/action>, JSON parameters encrypted when the request says `encrypt: 1`,
// the answer's envelope encrypted with the same key) and does the work from the catalogue in server/data.
package server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.media.common.base.util.AesSecurity
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/** A request that a route answers: its parameters and the account its token names, if any. */
class Call(val server: ApiServer, val params: JsonObject, val userId: String?) {
    fun string(key: String): String? = params.get(key)?.takeIf { !it.isJsonNull }?.asString

    fun int(key: String, default: Int): Int = string(key)?.toIntOrNull() ?: default

    fun require(key: String): String = string(key)?.takeIf { it.isNotEmpty() } ?: throw ApiError("缺少参数 $key")

    /** The signed-in account, or an error the app shows. */
    fun account(): Account = userId?.let { server.state.accounts[it] } ?: throw ApiError("请先登录", 401)
}

/** An error that reaches the app in the envelope. */
class ApiError(message: String, val code: Int = 400) : Exception(message)

class ApiServer private constructor(private val http: HttpServer) {

    val gson = Gson()
    val state = State()
    val catalogue = Catalogue(this)
    val url: String = "http://127.0.0.1:${http.address.port}"
    private val routes = HashMap<String, (Call) -> Any?>()

    fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    /** The handler of [path], if any. */
    fun handler(path: String): ((Call) -> Any?)? = routes[path]

    init {
        AccountRoutes.register(this)
        MediaRoutes.register(this)
        ListRoutes.register(this)
        HubRoutes.register(this)
        PlayRoutes.register(this)
        DownloadRoutes.register(this)
        ReaderRoutes.register(this)
        PostRoutes.register(this)
        MineRoutes.register(this)
        http.createContext("/api/") { exchange -> exchange.use { answerApi(it) } }
        http.createContext("/files/") { exchange -> exchange.use { catalogue.serveFile(it) } }
        http.executor = Executors.newFixedThreadPool(4)
        http.start()
    }

    private fun answerApi(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/")
        val envelope = JsonObject()
        try {
            val bytes = exchange.requestBody.readBytes()
            val text = if (exchange.requestHeaders.getFirst("encrypt") == "1" && bytes.isNotEmpty()) {
                String(AesSecurity.decrypt(AesSecurity.apiKey, bytes), Charsets.UTF_8)
            } else {
                String(bytes, Charsets.UTF_8)
            }
            val params = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val token = exchange.requestHeaders.getFirst("token")
            val handler = routes[path] ?: throw ApiError("未知接口 $path", 404)
            val data = handler(Call(this, params, state.tokens[token]))
            envelope.addProperty("status", true)
            envelope.add("data", data as? JsonElement ?: gson.toJsonTree(data) ?: JsonNull.INSTANCE)
        } catch (e: ApiError) {
            envelope.addProperty("status", false)
            envelope.addProperty("code", e.code)
            envelope.addProperty("error", e.message)
        }
        send(exchange, 200, AesSecurity.encrypt(AesSecurity.apiKey, envelope.toString().toByteArray(Charsets.UTF_8)))
    }

    /** Answers the requests under [path] (outside the API) with [handler]. */
    fun context(path: String, handler: (HttpExchange) -> Unit) {
        http.createContext(path) { exchange -> exchange.use { handler(it) } }
    }

    fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String = "application/octet-stream") {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    fun stop() = http.stop(0)

    companion object {
        /**
         * Starts a server on loopback at [port] (0: any free port) and points the app at it by setting
         * `app.server.url`.
         */
        @JvmStatic
        fun start(port: Int = 0): ApiServer {
            val server = ApiServer(HttpServer.create(InetSocketAddress("127.0.0.1", port), 0))
            System.setProperty("app.server.url", server.url)
            return server
        }
    }
}
