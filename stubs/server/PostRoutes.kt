// Part of the stand-in API server (see ApiServer.kt): the community posts (square boards, post lists, detail,
// likes, follows, purchases, comments, tags), publishing, the AI requests and the chunked upload server, computed
// from server/data/posts.json with per-user state kept here.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.media.common.base.util.AesSecurity
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** What the posts keep between requests, per server. */
class PostState(/** Up ids each user follows (the server's shared map). */ val follows: ConcurrentHashMap<String, MutableSet<String>>) {
    /** Post ids each user liked. */
    val loves = ConcurrentHashMap<String, MutableSet<String>>()

    /** Post ids each user bought. */
    val purchases = ConcurrentHashMap<String, MutableSet<String>>()

    /** Comment ids each user liked. */
    val commentLoves = ConcurrentHashMap<String, MutableSet<String>>()

    /** Posts the users published (raw catalogue form), newest last; status 0 until approved. */
    val published: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    /** Videos the users uploaded through movie/doPost. */
    val videos: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    /** AI requests accepted, with their price. */
    val aiRequests: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    /** Chunks received, by user, md5 and file name: page to bytes. */
    val chunks = ConcurrentHashMap<String, MutableMap<Int, ByteArray>>()

    /** Finished uploads by id: their file name and size. */
    val uploads = ConcurrentHashMap<String, JsonObject>()

    fun set(map: ConcurrentHashMap<String, MutableSet<String>>, user: String): MutableSet<String> =
        map.getOrPut(user) { Collections.synchronizedSet(LinkedHashSet()) }
}

object PostRoutes {

    private const val PAGE_SIZE = 10
    private val states = WeakHashMap<ApiServer, PostState>()

    fun state(server: ApiServer): PostState = synchronized(states) { states.getOrPut(server) { PostState(server.state.follows) } }

    /** Adds [amount] coins to [userId]'s balance (tests only). */
    fun fund(server: ApiServer, userId: String, amount: Int) = MineRoutes.fund(server, userId, amount)

    /** Approves a published post, so it shows in the lists. */
    fun approve(server: ApiServer, postId: String) {
        state(server).published.firstOrNull { it["id"].asString == postId }?.addProperty("status", 1)
    }

    fun register(server: ApiServer) = with(server) {
        server.context("/upload/") { upload(it) }
        route("post/home") { call -> postHome(call) }
        route("post/search") { call -> page(search(call), call).toArrayOf { postJson(it, call.userId) } }
        route("post/my") { call ->
            val user = call.account().userId
            page(allPosts().filter { it["user_id"].asString == user }.reversed(), call).toArrayOf { postJson(it, user) }
        }
        route("post/imageHome") { boardHome("image") }
        route("post/gameHome") { boardHome("game") }
        route("post/fileHome") { boardHome("file") }
        route("post/blocks") { call -> blocks(call) }
        route("post/detail") { call -> postJson(findPost(call.require("id")), call.userId) }
        route("post/doLove") { call ->
            val user = call.account().userId
            val id = findPost(call.require("id"))["id"].asString
            val loves = state(this).set(state(this).loves, user)
            result(if (loves.remove(id)) false else loves.add(id))
        }
        route("post/doBuy") { call -> buy(call) }
        route("post/buyLogs") { call ->
            val bought = call.userId?.let { state(this).purchases[it] }.orEmpty()
            page(search(call).filter { it.str("id") in bought }, call).toArrayOf { postJson(it, call.userId) }
        }
        route("post/categories") { call ->
            val params = params(call)
            var list = categories().filter { c -> params["block_id"].isNullOrEmpty() || c["block_id"].asString == params["block_id"] }
            params["position"]?.takeIf { it.isNotEmpty() }?.let { p -> list = list.filter { it["position"].asString == p } }
            if (call.int("page", 1) > 1) JsonArray() else list.toArrayOf { tagJson(it) }
        }
        route("post/category") { call -> category(call) }
        route("post/follow") { call -> followHome(call) }
        route("user/doSearchUp") { call ->
            val word = params(call)["keywords"].orEmpty()
            page(users().filter { word in it["nickname"].asString }, call).toArrayOf { upJson(it, call.userId) }
        }
        route("user/follow") { call ->
            val followed = call.userId?.let { state(this).follows[it] }.orEmpty()
            page(users().filter { it["user_id"].asString in followed }, call).toArrayOf { upJson(it, call.userId) }
        }
        route("comment/logs") { call -> if (call.string("type") == "post") comments(call) else PlayRoutes.commentLogs(this, call) }
        route("comment/doLove") { call ->
            PlayRoutes.commentLove(this, call)?.let { return@route it }
            val user = call.account().userId
            val id = call.require("id")
            val loves = state(this).set(state(this).commentLoves, user)
            result(if (loves.remove(id)) false else loves.add(id))
        }
        route("movie/tags") { data()["movie_tags"].asJsonArray.map { it.asJsonObject }.toArrayOf { tagJson(it) } }
        route("post/doPost") { call -> publish(call) }
        route("movie/doPost") { call ->
            val account = call.account()
            JsonObject().apply {
                addProperty("id", "v${state(this@with).videos.size + 1}")
                addProperty("user_id", account.userId)
                addProperty("title", call.require("title"))
                addProperty("tag_ids", call.require("tag_ids"))
                addProperty("video", uploaded(call.require("video")))
                addProperty("cover", call.string("images").orEmpty())
                addProperty("status", 0)
            }.also { state(this).videos.add(it) }
        }
        route("post/aiConfigs") { data()["ai_configs"] }
        route("post/doAi") { call -> ai(call) }
    }

    // ---- catalogue ----

    private fun ApiServer.data(): JsonObject = catalogue.json("posts").asJsonObject

    private fun ApiServer.users() = data()["users"].asJsonArray.map { it.asJsonObject }

    private fun ApiServer.categories() = data()["categories"].asJsonArray.map { it.asJsonObject }

    /** The catalogue's posts, then the published ones. */
    private fun ApiServer.allPosts(): List<JsonObject> =
        data()["posts"].asJsonArray.map { it.asJsonObject } + synchronized(state(this).published) { state(this).published.toList() }

    private fun ApiServer.findPost(id: String): JsonObject = allPosts().firstOrNull { it["id"].asString == id } ?: throw ApiError("帖子不存在")

    private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    /** The call's parameters, with those of its "filter" string under them. */
    private fun params(call: Call): Map<String, String> =
        MediaRoutes.parseFilter(call.string("filter")) + call.params.entrySet()
            .filter { it.key != "filter" && !it.value.isJsonNull && it.value.isJsonPrimitive }.associate { it.key to it.value.asString }

    private fun page(items: List<JsonObject>, call: Call): List<JsonObject> {
        val size = call.int("page_size", PAGE_SIZE)
        return items.drop((call.int("page", 1) - 1).coerceAtLeast(0) * size).take(size)
    }

    private fun List<JsonObject>.toArrayOf(map: (JsonObject) -> JsonElement) = JsonArray().also { a -> forEach { a.add(map(it)) } }

    private fun result(status: Boolean) = JsonObject().apply {
        addProperty("status", status)
        addProperty("is_love", status)
        addProperty("is_follow", status)
    }

    // ---- posts ----

    /** Approved posts matching the call: position, category, order, keywords, user, followed ups. */
    private fun ApiServer.search(call: Call): List<JsonObject> {
        val params = params(call)
        var list = allPosts().filter { it["status"]?.asInt ?: 1 == 1 }
        params["position"]?.takeIf { it.isNotEmpty() }?.let { p -> list = list.filter { it.str("position") == p } }
        params["cat_id"]?.takeIf { it.isNotEmpty() }?.let { c -> list = list.filter { p -> p["cats"].asJsonArray.any { it.asString == c } } }
        params["user_id"]?.takeIf { it.isNotEmpty() }?.let { u -> list = list.filter { it.str("user_id") == u } }
        params["keywords"]?.takeIf { it.isNotEmpty() }?.let { w -> list = list.filter { w in it.str("title") || w in it.str("content") } }
        if (params["follow"] == "y") {
            val followed = call.userId?.let { state(this).follows[it] }.orEmpty()
            list = list.filter { it.str("user_id") in followed }
        }
        return when (params["order"]) {
            "hot" -> list.sortedByDescending { it.str("click").toIntOrNull() ?: 0 }
            // The posts are in the order they were made: reversed, the stable sort lists a minute's newest first.
            else -> list.reversed().sortedByDescending { it.str("time") }
        }
    }

    private fun ApiServer.canView(post: JsonObject, user: String?): Boolean = when {
        post.str("user_id") == user -> true
        post.str("pay_type") == "money" -> user != null && post.str("id") in state(this).purchases[user].orEmpty()
        post.str("pay_type") == "vip" -> user != null && MineRoutes.isVip(this, user)
        else -> true
    }

    /** A post as the app reads it; a locked post keeps its full text, hidden files and video links back. */
    private fun ApiServer.postJson(post: JsonObject, user: String?): JsonObject {
        val id = post.str("id")
        val canView = canView(post, user)
        val liked = user != null && id in state(this).loves[user].orEmpty()
        val author = users().firstOrNull { it.str("user_id") == post.str("user_id") }
        val cats = categories().associateBy { it.str("id") }
        val files = post["files"].asJsonArray.map { it.asJsonObject.deepCopy() }
        if (!canView) files.forEach { it.remove("video_link") }
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("user_id", post.str("user_id"))
            add("user", JsonObject().apply {
                addProperty("user_id", post.str("user_id"))
                addProperty("id", post.str("user_id"))
                addProperty("nickname", author?.str("nickname") ?: accounts(post.str("user_id")))
                addProperty("img", author?.str("img") ?: "$url/files/avatar_${post.str("user_id")}.png")
                addProperty("is_follow", user != null && post.str("user_id") in state(this@postJson).follows[user].orEmpty())
            })
            addProperty("love", post["love"].asInt + if (liked) 1 else 0)
            addProperty("has_love", liked)
            addProperty("can_view", canView)
            addProperty("title", post.str("title"))
            // Paid text stays back until bought: a locked post sends a preview (its first line, at most 20 characters).
            addProperty("content", post.str("content").let { if (canView) it else it.substringBefore('\n').take(20) })
            addProperty("position", post.str("position"))
            addProperty("is_hot", post["is_hot"]?.asBoolean ?: false)
            addProperty("is_top", post["is_top"]?.asBoolean ?: false)
            addProperty("pay_type", post.str("pay_type"))
            addProperty("money", post.str("money"))
            if (canView && post.str("hide_files").isNotEmpty()) addProperty("hide_files", post.str("hide_files"))
            add("files", JsonArray().also { a -> files.forEach { a.add(it) } })
            addProperty("img", files.firstOrNull()?.str("image"))
            addProperty("img_count", files.size.toString())
            addProperty("click", post.str("click"))
            addProperty("time", post.str("time"))
            addProperty("comment", data()["comments"].asJsonArray.count { it.asJsonObject.str("post_id") == id })
            addProperty("favorite", 0)
            addProperty("has_favorite", false)
            addProperty("is_own", post.str("user_id") == user)
            addProperty("status", post["status"]?.asInt ?: 1)
            add("categories", post["cats"].asJsonArray.mapNotNull { cats[it.asString] }.toArrayOf { tagJson(it) })
        }
    }

    private fun ApiServer.accounts(userId: String) = state.accounts[userId]?.nickname ?: "用户$userId"

    private fun ApiServer.tagJson(cat: JsonObject) = JsonObject().apply {
        addProperty("id", cat.str("id"))
        addProperty("name", cat.str("name"))
        addProperty("img", cat.str("img"))
        addProperty("block_id", cat.str("block_id"))
        addProperty("position", cat.str("position"))
        addProperty("description", cat.str("description"))
        addProperty("post_count", allPosts().count { p -> p["cats"]?.asJsonArray?.any { it.asString == cat.str("id") } == true }.toString())
        addProperty("post_click", "0")
        addProperty("follow", "0")
        addProperty("has_follow", false)
        addProperty("selected", false)
    }

    private fun ApiServer.upJson(up: JsonObject, user: String?) = JsonObject().apply {
        addProperty("id", up.str("user_id"))
        addProperty("user_id", up.str("user_id"))
        addProperty("nickname", up.str("nickname"))
        addProperty("img", up.str("img"))
        addProperty("sign", up.str("sign"))
        addProperty("works_count", allPosts().count { it.str("user_id") == up.str("user_id") }.toString())
        addProperty("fans", state(this@upJson).follows.values.count { up.str("user_id") in it }.toString())
        addProperty("follow", "0")
        addProperty("love", "0")
        addProperty("is_up", true)
        val following = user != null && up.str("user_id") in state(this@upJson).follows[user].orEmpty()
        addProperty("is_follow", following)
        addProperty("has_follow", following)
    }

    // ---- boards ----

    private fun ApiServer.postHome(call: Call): JsonObject {
        val filter = call.string("filter").orEmpty()
        val cats = categories().filter { it.str("position") == "normal" }
        return JsonObject().apply {
            add("banner", catalogue.json("banners"))
            add("post_notice", JsonObject().apply { addProperty("content", "文明发帖，违规内容将被删除") })
            addProperty("block_name", "热门分类")
            addProperty("block_id", cats.firstOrNull()?.str("block_id"))
            addProperty("max_show_cat_num", "6")
            add("categories", cats.toArrayOf { tagJson(it) })
            add("orders", JsonArray().apply {
                listOf("最新" to "new", "最热" to "hot").forEachIndexed { i, (name, order) ->
                    add(JsonObject().apply {
                        addProperty("id", listOf(filter, "order=$order").filter { it.isNotEmpty() }.joinToString("&"))
                        addProperty("name", name)
                        addProperty("is_selected", i == 0)
                    })
                }
            })
        }
    }

    /** The picture, game and torrent boards: tabs over their categories. */
    private fun ApiServer.boardHome(position: String): JsonObject = JsonObject().apply {
        add("banner", catalogue.json("banners"))
        add("top_nav", JsonArray().apply {
            if (position != "file") add(tab("推荐", "home", null, null, "position=$position", true))
            add(tab("最新", "list", "order", "new", null, position == "file"))
            add(tab("最热", "list", "order", "hot", null, false))
        })
        add("child_nav", JsonArray().apply {
            add(tab("全部", null, "cat_id", "", null, true))
            categories().filter { it.str("position") == position }.forEach { add(tab(it.str("name"), null, "cat_id", it.str("id"), null, false)) }
        })
    }

    private fun tab(name: String, type: String?, key: String?, value: String?, filter: String?, selected: Boolean) = JsonObject().apply {
        addProperty("id", name)
        addProperty("name", name)
        addProperty("type", type)
        addProperty("key", key)
        addProperty("value", value)
        addProperty("filter", filter)
        addProperty("is_selected", selected)
    }

    /** The "recommended" page of a board: a block of posts per category. */
    private fun ApiServer.blocks(call: Call): JsonArray {
        if (call.int("page", 1) > 1) return JsonArray()
        val position = params(call)["position"] ?: "image"
        return JsonArray().apply {
            categories().filter { it.str("position") == position }.forEach { cat ->
                val items = allPosts().filter { p -> p["status"]?.asInt ?: 1 == 1 && p["cats"].asJsonArray.any { it.asString == cat.str("id") } }
                add(JsonObject().apply {
                    addProperty("name", cat.str("name"))
                    addProperty("style", "1")
                    addProperty("filter", "position=$position&cat_id=${cat.str("id")}")
                    add("items", items.take(6).toArrayOf { postJson(it, call.userId) })
                })
            }
        }
    }

    private fun ApiServer.category(call: Call): JsonObject {
        val cat = categories().firstOrNull { it.str("id") == call.require("id") } ?: throw ApiError("分类不存在")
        return JsonObject().apply {
            add("cat_info", tagJson(cat))
            addProperty("block_id", cat.str("block_id"))
            addProperty("block_name", cat.str("name"))
            add("categories", categories().filter { it.str("block_id") == cat.str("block_id") }.toArrayOf { tagJson(it) })
            add("orders", JsonArray().apply {
                listOf("最新" to "new", "最热" to "hot").forEach { (name, order) ->
                    add(tab(name, null, null, null, "cat_id=${cat.str("id")}&order=$order", false))
                }
            })
        }
    }

    private fun ApiServer.followHome(call: Call) = JsonObject().apply {
        add("banner", catalogue.json("banners"))
        add("up_items", users().toArrayOf { upJson(it, call.userId) })
        add("post_notice", JsonObject().apply { addProperty("content", "关注UP主，第一时间看到新帖") })
        addProperty("post_filter", "follow=y")
        addProperty("up_title", "热门UP主")
        addProperty("up_method", "user/doSearchUp")
        addProperty("up_filter", "")
    }

    private fun ApiServer.comments(call: Call): JsonArray {
        if (call.int("page", 1) > 1) return JsonArray()
        val user = call.userId
        return data()["comments"].asJsonArray.map { it.asJsonObject }.filter { it.str("post_id") == call.string("id") }.toArrayOf { c ->
            val liked = user != null && c.str("id") in state(this).commentLoves[user].orEmpty()
            val author = users().firstOrNull { it.str("user_id") == c.str("user_id") }
            JsonObject().apply {
                addProperty("id", c.str("id"))
                addProperty("user_id", c.str("user_id"))
                addProperty("nickname", author?.str("nickname"))
                addProperty("img", author?.str("img"))
                addProperty("content", c.str("content"))
                addProperty("love", c["love"].asInt + if (liked) 1 else 0)
                addProperty("has_love", liked)
                addProperty("child_num", 0)
                addProperty("is_vip", false)
                add("child", JsonArray())
            }
        }
    }

    // ---- money ----

    /** Takes [price] coins from [user], or refuses when the balance is short. */
    private fun ApiServer.charge(user: String, price: Int) = MineRoutes.spend(this, user, price, "购买帖子")


    private fun ApiServer.buy(call: Call): JsonObject {
        val user = call.account().userId
        val post = findPost(call.require("id"))
        if (post.str("pay_type") != "money") throw ApiError("该帖子无需购买")
        val bought = state(this).set(state(this).purchases, user)
        if (post.str("id") !in bought) {
            charge(user, post.str("money").toIntOrNull() ?: 0)
            bought.add(post.str("id"))
        }
        return JsonObject().apply { addProperty("balance", MineRoutes.coins(this@buy, user)) }
    }

    private fun ApiServer.ai(call: Call): JsonObject {
        val user = call.account().userId
        val config = data()["ai_configs"].asJsonObject
        val type = call.require("type")
        val price = when (type) {
            "quyi" -> config.str("ai_quyi_price")
            "huihua" -> config.str("ai_huihua_price")
            "change" -> if (call.string("is_public") == "y") config.str("ai_change_public_price") else config.str("ai_change_price")
            "change_video" -> config.str("ai_change_video_price")
            else -> throw ApiError("未知类型")
        }.toInt()
        if (type != "huihua") call.require(if (type == "quyi") "images" else "face_images")
        charge(user, price)
        return JsonObject().apply {
            addProperty("id", "ai${state(this@ai).aiRequests.size + 1}")
            addProperty("user_id", user)
            addProperty("type", type)
            addProperty("price", price)
            addProperty("status", 0)
        }.also { state(this).aiRequests.add(it) }
    }

    // ---- publishing and upload ----

    /** The URL of a finished upload, or an error naming the unknown id. */
    private fun ApiServer.uploaded(id: String): String {
        state(this).uploads[id] ?: throw ApiError("文件不存在: $id")
        return "$url/files/upload_$id.png"
    }

    private fun ApiServer.publish(call: Call): JsonObject {
        val account = call.account()
        val images = call.require("images").split(',').filter { it.isNotEmpty() }
        val state = state(this)
        val post = JsonObject().apply {
            addProperty("id", "u${state.published.size + 1}")
            addProperty("user_id", account.userId)
            addProperty("title", call.require("title"))
            addProperty("content", call.string("content").orEmpty())
            addProperty("position", "normal")
            add("cats", JsonArray().apply { call.require("tag_ids").split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { add(it) } })
            val money = call.string("money")?.toIntOrNull() ?: 0
            addProperty("pay_type", if (money > 0) "money" else "free")
            addProperty("money", money.toString())
            add("files", JsonArray().apply {
                images.forEach { id -> add(JsonObject().apply { addProperty("image", uploaded(id)); addProperty("type", "image") }) }
                call.string("video")?.takeIf { it.isNotEmpty() }?.let { id ->
                    add(JsonObject().apply {
                        addProperty("image", uploaded(images.first()))
                        addProperty("video_link", uploaded(id))
                        addProperty("type", "video")
                    })
                }
            })
            addProperty("love", 0)
            addProperty("click", "0")
            addProperty("time", java.time.LocalDateTime.now().toString().replace('T', ' ').take(16))
            addProperty("status", 0)
        }
        state.published.add(post)
        return JsonObject().apply {
            addProperty("id", post.str("id"))
            addProperty("status", 0)
        }
    }

    /**
     * POST <server>/upload/<kind>?page&md5&total_page&user_id&file_name: one chunk of a file. The last chunk joins
     * them, checks the whole against md5 and answers the file's id.
     */
    private fun ApiServer.upload(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val answer = JsonObject()
        try {
            val page = query["page"]?.toIntOrNull() ?: throw ApiError("缺少参数 page")
            val total = query["total_page"]?.toIntOrNull() ?: throw ApiError("缺少参数 total_page")
            val md5 = query["md5"].orEmpty()
            val name = query["file_name"].orEmpty()
            val user = query["user_id"].orEmpty()
            val key = "$user/$md5/$name"
            val state = state(this)
            val pages = state.chunks.getOrPut(key) { ConcurrentHashMap() }
            pages[page] = exchange.requestBody.readBytes()
            answer.addProperty("status", true)
            if (pages.size >= total) {
                state.chunks.remove(key)
                val whole = ByteArrayOutputStream().also { out -> (1..total).forEach { out.write(pages[it] ?: throw ApiError("缺少分片 $it")) } }.toByteArray()
                val digest = MessageDigest.getInstance("MD5").digest(whole).joinToString("") { "%02x".format(it) }
                if (!digest.equals(md5, ignoreCase = true)) throw ApiError("文件校验失败")
                val id = "f${state.uploads.size + 1}"
                state.uploads[id] = JsonObject().apply {
                    addProperty("file_name", name)
                    addProperty("size", whole.size)
                    addProperty("user_id", user)
                }
                answer.add("data", JsonObject().apply {
                    addProperty("id", id)
                    addProperty("file", "$url/files/upload_$id.png")
                    addProperty("file_name", name)
                    addProperty("file_status", "1")
                })
            }
        } catch (e: ApiError) {
            answer.addProperty("status", false)
            answer.addProperty("error", e.message)
        }
        send(exchange, 200, AesSecurity.encrypt(AesSecurity.apiKey, answer.toString().toByteArray(Charsets.UTF_8)))
    }
}
