// Part of the stand-in API server (see ApiServer.kt): video detail with its episodes, lines and play rights,
// likes, favourites, follows, watch history, purchases with coins, offline-download rights, comments and the
// short-video follow feed, computed from server/data/videos.json and kept per user.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object PlayRoutes {

    /** What one server keeps for these routes; every map is by user id ("guest" without a token). */
    class PlayState(/** The uploaders each user follows (the server's shared map). */ val follows: ConcurrentHashMap<String, MutableSet<String>>) {
        val loves = ConcurrentHashMap<String, MutableSet<String>>()
        val favorites = ConcurrentHashMap<String, MutableSet<String>>()
        /** Seconds watched, by video id. */
        val history = ConcurrentHashMap<String, MutableMap<String, Long>>()
        val bought = ConcurrentHashMap<String, MutableSet<String>>()
        /** Comments by "type:id" of what they are on, newest first. */
        val comments = ConcurrentHashMap<String, MutableList<JsonObject>>()
        val commentLoves = ConcurrentHashMap<String, MutableSet<String>>()
        val nextCommentId = AtomicInteger(1)
    }

    private val states = Collections.synchronizedMap(WeakHashMap<ApiServer, PlayState>())

    val ApiServer.play: PlayState get() = states.getOrPut(this) { PlayState(state.follows) }

    /** A test's own top-up of [user]'s coins. */
    fun addCoins(server: ApiServer, user: String, coins: Int) = MineRoutes.fund(server, user, coins)

    /** A test's own trigger of the captcha gate: [user]'s details ask for a captcha until one is passed. */
    fun askCaptcha(server: ApiServer, user: String) = server.state.captchaDue.add(user)

    private val Call.user: String get() = userId ?: "guest"

    private fun MutableMap<String, MutableSet<String>>.of(user: String): MutableSet<String> =
        getOrPut(user) { ConcurrentHashMap.newKeySet() }

    /** Adds [id] to this set, or takes it out if there; true when it is in afterwards. */
    private fun MutableSet<String>.toggle(id: String): Boolean = if (remove(id)) false else add(id)

    private fun status(on: Boolean) = JsonObject().apply { addProperty("status", on) }

    fun register(server: ApiServer) = with(server) {
        route("movie/detail") { call -> detail(call) }
        route("movie/doLove") { call ->
            val id = video(call.require("id"))["id"].asString
            status(play.loves.of(call.user).toggle(id)).apply { addProperty("is_love", this["status"].asBoolean) }
        }
        route("movie/doFavorite") { call ->
            val id = video(call.require("id"))["id"].asString
            status(play.favorites.of(call.user).toggle(id).also { ListRoutes.mark(call, ListRoutes.lists(this).favourites, id, it) })
        }
        route("movie/doHistory") { call ->
            val id = video(call.require("id"))["id"].asString
            play.history.getOrPut(call.user) { ConcurrentHashMap() }[id] = call.string("time")?.toLongOrNull() ?: 0L
            ListRoutes.mark(call, ListRoutes.lists(this).history, id)
            JsonObject()
        }
        route("movie/doBuy") { call -> buy(call) }
        route("movie/doDownload") { call ->
            val video = video(call.require("id"))
            if (!canPlay(call, video)) throw ApiError(if (video["pay_type"].asString == "vip") "开通VIP后可离线缓存" else "购买后可离线缓存")
            DownloadRoutes.record(this, call, video["id"].asString)
            JsonObject()
        }
        route("movie/douyinFollow") { call -> douyinFollow(call) }
        route("comment/logs") { call -> commentLogs(this, call) }
        route("comment/do") { call ->
            val content = call.string("content")?.trim().orEmpty()
            if (content.isEmpty()) throw ApiError("请输入你要评论的内容")
            val account = call.userId?.let { state.accounts[it] }
            val comment = JsonObject().apply {
                addProperty("id", play.nextCommentId.getAndIncrement().toString())
                addProperty("user_id", account?.userId ?: "0")
                addProperty("nickname", account?.nickname ?: "游客")
                addProperty("img", "$url/files/avatar_${account?.userId ?: 0}.png")
                addProperty("content", content)
                addProperty("love", 0)
                addProperty("label", "刚刚")
                addProperty("child_num", 0)
                addProperty("is_vip", false)
                add("child", JsonArray())
            }
            play.comments.getOrPut(commentKey(call)) { Collections.synchronizedList(ArrayList()) }.add(0, comment)
            status(true)
        }
        route("comment/doLove") { call -> commentLove(this, call) ?: throw ApiError("评论不存在") }
    }

    /** The comments on a video, comic or novel (PostRoutes hands on the calls not about a post). */
    fun commentLogs(server: ApiServer, call: Call): JsonArray = with(server) {
        val list = play.comments[commentKey(call)].orEmpty().map { comment ->
            comment.deepCopy().apply { addProperty("has_love", play.commentLoves.of(call.user).contains(comment["id"].asString)) }
        }
        MediaRoutes.page(list, call.int("page", 1))
    }

    /** Toggles the like of a stored comment; null when [call]'s id is none of them. */
    fun commentLove(server: ApiServer, call: Call): JsonObject? = with(server) {
        val id = call.require("id")
        val comment = play.comments.values.flatten().firstOrNull { it["id"].asString == id } ?: return null
        val on = play.commentLoves.of(call.user).toggle(id)
        synchronized(comment) { comment.addProperty("love", comment["love"].asInt + if (on) 1 else -1) }
        status(on)
    }

    private fun commentKey(call: Call) = "${call.string("type") ?: "movie"}:${call.require("id")}"

    private fun ApiServer.videos(): List<JsonObject> = catalogue.json("videos").asJsonArray.map { it.asJsonObject }

    private fun ApiServer.video(id: String): JsonObject = videos().firstOrNull { it["id"].asString == id } ?: throw ApiError("视频不存在")

    /** Free videos play for everyone, paid ones once bought, VIP ones for the account's VIP (MineRoutes). */
    private fun ApiServer.canPlay(call: Call, video: JsonObject): Boolean = when (video["pay_type"].asString) {
        "money" -> play.bought.of(call.user).contains(video["id"].asString)
        "vip" -> MineRoutes.isVip(this, call.user)
        else -> true
    }

    private fun ApiServer.buy(call: Call): JsonObject {
        val video = video(call.require("id"))
        val id = video["id"].asString
        if (video["pay_type"].asString != "money") throw ApiError("该视频无需购买")
        synchronized(play) {
            if (id !in play.bought.of(call.user)) {
                val price = video["money"].asString.toInt()
                MineRoutes.spend(this, call.user, price, "购买视频")
                play.bought.of(call.user).add(id)
                ListRoutes.mark(call, ListRoutes.lists(this).bought, id)
            }
        }
        return status(true)
    }

    private fun ApiServer.userJson(call: Call, userId: String, video: JsonObject?) = JsonObject().apply {
        addProperty("user_id", userId)
        addProperty("id", userId)
        addProperty("nickname", video?.get("nickname")?.asString ?: "UP主")
        addProperty("img", video?.get("headico")?.asString ?: "$url/files/avatar_$userId.png")
        addProperty("is_follow", play.follows.of(call.user).contains(userId))
    }

    /** A line of an episode: the full URL only with the right to play it, the preview URL always. */
    private fun lineJson(id: String, name: String, url: String, selected: Boolean, video: JsonObject, rights: Boolean) =
        JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
            addProperty("is_selected", selected)
            addProperty("is_new", false)
            addProperty("pay_type", video["pay_type"].asString)
            addProperty("money", video["money"].asString)
            addProperty("m3u8_url", if (rights) url else "")
            addProperty("preview_m3u8_url", url.replace(".m3u8", "_preview.m3u8"))
            addProperty("max_preview_time", 30)
        }

    private fun ApiServer.detail(call: Call): JsonObject {
        val video = video(call.require("id"))
        val id = video["id"].asString
        val user = call.user
        val captcha = user in state.captchaDue
        val rights = !captcha && canPlay(call, video)
        val episodes = video["episodes"]?.asJsonArray?.map { it.asJsonObject }
            ?: listOf(JsonObject().apply { addProperty("id", id); addProperty("name", video["name"].asString) })
        val episode = episodes.firstOrNull { it["id"].asString == call.string("link_id") } ?: episodes.first()
        val episodeIndex = episodes.indexOf(episode)
        val lines = video["lines"]?.asJsonArray?.map { it.asJsonObject["name"].asString to it.asJsonObject["url"].asString }
            ?: listOf("线路一" to video["url"].asString)
        val payType = video["pay_type"].asString
        val userId = video["user_id"].asString
        return video.deepCopy().apply {
            remove("episodes")
            remove("lines")
            addProperty("categories", video["tags"].asJsonArray.joinToString(" ") { it.asJsonObject["name"].asString })
            addProperty("category_name", if (video["canvas"]?.asString == "short") "短视频" else "视频")
            addProperty("score", "9.${id.toInt() % 10}")
            addProperty("has_favorite", play.favorites.of(user).contains(id))
            addProperty("has_love", play.loves.of(user).contains(id))
            addProperty("favorite", (video["favorite"].asString.toInt() + play.favorites.values.count { id in it }).toString())
            addProperty("love", play.loves.values.count { id in it }.toString())
            val comments = play.comments["movie:$id"].orEmpty().size
            addProperty("comment", comments.toString())
            addProperty("comment_count", comments)
            addProperty("played_duration", play.history[user]?.get(id) ?: 0L)
            add("video_user", userJson(call, userId, video))
            when {
                captcha -> {
                    addProperty("play_error_type", "captcha")
                    addProperty("play_error", "请输入验证码后观看")
                }
                rights -> Unit
                payType == "vip" -> {
                    addProperty("play_error_type", "need_vip")
                    addProperty("play_error", "开通VIP观看完整版")
                }
                else -> {
                    addProperty("play_error_type", "need_buy")
                    addProperty("play_error", "支付${video["money"].asString}金币观看完整版")
                }
            }
            add("play_links", JsonArray().apply {
                lines.forEachIndexed { i, (name, url) ->
                    val episodeUrl = if (episodeIndex == 0) url else url.replace(".m3u8", "_ep${episodeIndex + 1}.m3u8")
                    add(lineJson(episode["id"].asString, name, episodeUrl, i == 0, video, rights))
                }
            })
            add("links", JsonArray().apply {
                episodes.forEach { e -> add(lineJson(e["id"].asString, e["name"].asString, "", e === episode, video, rights)) }
            })
            add("relation_video", JsonArray().apply {
                videos().filter { it["position"] == video["position"] && it["id"].asString != id && it["canvas"] == video["canvas"] }
                    .take(6).forEach { add(it) }
            })
            add("ads", JsonArray())
            if (video.has("play_ad_show_time")) add("play_ads", catalogue.json("banners"))
        }
    }

    /** Followed uploaders with their videos, or (following no one) every uploader to follow. */
    private fun ApiServer.douyinFollow(call: Call): JsonObject {
        val followed = play.follows.of(call.user)
        val all = videos()
        val ups = all.groupBy { it["user_id"].asString }
        fun upJson(userId: String) = userJson(call, userId, ups[userId]?.first()).apply {
            add("items", JsonArray().apply { ups[userId].orEmpty().filter { it["canvas"]?.asString == "short" }.forEach { add(it) } })
        }
        val followedUps = ups.keys.filter { it in followed }
        return JsonObject().apply {
            addProperty("follow_count", followedUps.size)
            add("follow_items", JsonArray().apply { followedUps.forEach { add(upJson(it)) } })
            add("hot_up_items", JsonArray().apply { ups.keys.sorted().forEach { add(upJson(it)) } })
            addProperty("filter", "canvas=short&user_id=${followedUps.joinToString(",")}")
        }
    }
}
