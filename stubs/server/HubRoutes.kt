// Part of the stand-in API server (see ApiServer.kt): the comics and novel hub (block homes, tabs, topics, daily
// updates, details with chapters, favourites, chapter purchases), the video tag and uploader homes, and rankings,
// computed from server/data/hub.json and server/data/videos.json.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

object HubRoutes {

    /** What one server keeps for the hub: favourites and bought works/chapters, by user (coins and VIP: MineRoutes). */
    class HubState {
        val favourites: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val bought: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    private val states = Collections.synchronizedMap(WeakHashMap<ApiServer, HubState>())

    fun state(server: ApiServer): HubState = states.getOrPut(server) { HubState() }

    /** Only a test's own call adds coins to [userId] (a guest is "0"). */
    fun fund(server: ApiServer, userId: String, coins: Int) = MineRoutes.fund(server, userId, coins)

    private val Call.user: String get() = userId ?: "0"

    fun register(server: ApiServer) = with(server) {
        for (kind in listOf("comics", "novel")) {
            route("$kind/home") { call -> blockHome(call, kind) }
            route("$kind/blockHome") { call -> tabsHome(call, kind) }
            route("$kind/detail") { call -> detail(call, kind) }
            route("$kind/doFavorite") { call ->
                val key = "${call.user}/${work(kind, call.require("id"))["id"].asString}"
                val favourites = state(this).favourites
                JsonObject().apply { addProperty("status", if (favourites.remove(key)) false else favourites.add(key)) }
            }
            route("$kind/doBuy") { call -> buy(call, kind) }
        }
        route("comics/blockList") { call ->
            val topics = listOf("热血专题" to "冒险", "校园专题" to "校园")
            JsonArray().apply {
                if (call.int("page", 1) == 1) topics.forEachIndexed { i, (name, tag) ->
                    add(block("topic_$i", name, "tag=$tag", works("comics").filter { w -> w["tags"].asJsonArray.any { it.asJsonObject["name"].asString == tag } }))
                }
            }
        }
        route("comics/dayInfo") {
            JsonArray().apply {
                listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日").forEachIndexed { i, day ->
                    add(tab(day, "update_day=${i + 1}", i == 0))
                }
            }
        }
        route("movie/homeTags") { call ->
            // The tab's position (the dark section's is "dark"): its videos' tags, and pages of its videos.
            val position = call.string("position") ?: "normal"
            val tags = videos(position).flatMap { v -> v["tags"].asJsonArray.map { it.asJsonObject["name"].asString } }.distinct()
            blockList(
                banner = catalogue.json("banners").asJsonArray,
                block = JsonArray().apply {
                    tags.forEach { add(block("tag_$it", it, "tag=$it", emptyList()).apply { addProperty("img", "$url/files/tag_$it.png") }) }
                },
                menus = JsonArray().apply {
                    add(tab("最新", "order=new&position=$position", true))
                    add(tab("最热", "order=hot&position=$position", false))
                },
            )
        }
        route("movie/homeUp") {
            val ups = videos().distinctBy { it["user_id"].asString }
            blockList(
                banner = catalogue.json("banners").asJsonArray,
                menus = JsonArray().apply {
                    add(tab("最新", "order=new", true))
                    add(tab("最热", "order=hot", false))
                },
            ).apply {
                add("up", JsonArray().apply {
                    ups.forEach { v ->
                        add(JsonObject().apply {
                            addProperty("user_id", v["user_id"].asString)
                            addProperty("id", v["user_id"].asString)
                            addProperty("nickname", v["nickname"].asString)
                            addProperty("img", v["headico"].asString)
                            addProperty("fans", v["fans"].asString)
                        })
                    }
                })
                addProperty("up_title", "热门UP主")
                addProperty("up_filter", "")
            }
        }
        route("movie/rankingFilter") {
            JsonObject().apply {
                add("type_items", JsonArray().apply {
                    add(tab("视频", "video", false).apply { addProperty("value", "video") })
                    add(tab("短视频", "short", false).apply { addProperty("value", "short") })
                })
                add("time_items", JsonArray().apply {
                    listOf("日榜" to "day", "周榜" to "week", "月榜" to "month").forEach { (name, value) ->
                        add(tab(name, value, false).apply { addProperty("value", value) })
                    }
                })
            }
        }
        route("movie/ranking") { call ->
            // "short": the short-canvas videos (the app opens those in the short player); else the others. The
            // period is a window of a day, a week or a month ending at the newest of them; the most watched first.
            val short = call.string("type") == "short"
            val typed = videos().filter { (it["canvas"]?.asString == "short") == short }
            val days = when (call.string("time")) { "day" -> 1L; "week" -> 7L; else -> 30L }
            val newest = typed.maxOfOrNull { LocalDate.parse(it["time"].asString) }
            val list = typed.filter { newest != null && LocalDate.parse(it["time"].asString) > newest.minusDays(days) }
                .sortedByDescending { it["click"].asString.toInt() }
            MediaRoutes.page(list, call.int("page", 1))
        }
    }

    private fun ApiServer.videos(position: String = "normal"): List<JsonObject> =
        catalogue.json("videos").asJsonArray.map { it.asJsonObject }.filter { it["position"].asString == position }

    /** The hub's comics ("comics") or novels ("novel"), each with its chapters. */
    private fun ApiServer.works(kind: String): List<JsonObject> =
        catalogue.json("hub").asJsonObject[if (kind == "comics") "comics" else "novels"].asJsonArray.map { it.asJsonObject }

    private fun ApiServer.work(kind: String, id: String): JsonObject =
        works(kind).firstOrNull { it["id"].asString == id } ?: throw ApiError("作品不存在", 404)

    /** A work as a list item: without its chapters. */
    private fun listItem(work: JsonObject) = work.deepCopy().apply { remove("chapters") }

    private fun tab(name: String, filter: String, selected: Boolean) = JsonObject().apply {
        addProperty("id", name)
        addProperty("name", name)
        addProperty("filter", filter)
        addProperty("is_selected", selected)
    }

    private fun block(id: String, name: String, filter: String, items: List<JsonObject>) = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("sub_name", "${items.size}部")
        addProperty("style", "1")
        addProperty("filter", filter)
        addProperty("page", 1)
        addProperty("page_size", 6)
        add("items", JsonArray().apply { items.take(6).forEach { add(listItem(it)) } })
    }

    /** A block list with every list key present (the app reads them without checks). */
    private fun blockList(
        banner: JsonArray = JsonArray(),
        block: JsonArray = JsonArray(),
        menus: JsonArray = JsonArray(),
        buttons: JsonArray = JsonArray(),
        childNavItems: JsonArray = JsonArray(),
    ) = JsonObject().apply {
        add("banner", banner)
        add("block", block)
        add("menus", menus)
        add("buttons", buttons)
        add("child_nav_items", childNavItems)
        add("up", JsonArray())
    }

    /** The block page of comics or novels: banners and shortcut buttons, then two blocks a page. */
    private fun ApiServer.blockHome(call: Call, kind: String): JsonObject {
        val all = works(kind)
        val blocks = listOf(
            Triple("最新更新", "order=new", all.reversed()),
            Triple("人气排行", "order=hot", all.sortedByDescending { it["click"].asString.toInt() }),
            Triple("免费专区", "pay_type=free", all.filter { it["money"].asString == "0" }),
        )
        val page = call.int("page", 1)
        val buttons = JsonArray()
        if (kind == "comics") listOf(
            listOf("免费", "free", "free", "pay_type=free"),
            listOf("每日更新", "day", "day", ""),
            listOf("专题", "special", "block", ""),
        ).forEach { (name, ico, showType, filter) ->
            buttons.add(JsonObject().apply {
                addProperty("name", name)
                addProperty("ico", ico)
                addProperty("show_type", showType)
                addProperty("filter", filter)
            })
        }
        return blockList(
            banner = if (page == 1) catalogue.json("banners").asJsonArray else JsonArray(),
            block = JsonArray().apply {
                blocks.drop((page - 1) * 2).take(2).forEachIndexed { i, (name, filter, items) ->
                    add(block("${kind}_${(page - 1) * 2 + i + 1}", name, "$filter&position=$kind", items))
                }
            },
            buttons = buttons,
        )
    }

    /** The tab page of comics or novels: banners and the sub-navigation, each tab a filter. */
    private fun ApiServer.tabsHome(call: Call, kind: String) = blockList(
        banner = catalogue.json("banners").asJsonArray,
        childNavItems = JsonArray().apply {
            add(tab("全部", "position=$kind", true))
            add(tab("免费", "pay_type=free&position=$kind", false))
            add(tab("最热", "order=hot&position=$kind", false))
        },
    )

    /** Whether [user] may read [chapter] of [work]: free, VIP for "vip", bought (the chapter or the work) for "money". */
    private fun ApiServer.canView(user: String, work: JsonObject, chapter: JsonObject): Boolean = when (chapter["type"].asString) {
        "vip" -> MineRoutes.isVip(this, user)
        "money" -> "$user/${chapter["id"].asString}" in state(this).bought || "$user/${work["id"].asString}" in state(this).bought
        else -> true
    }

    private fun ApiServer.detail(call: Call, kind: String): JsonObject {
        val work = work(kind, call.require("id"))
        val chapters = work["chapters"].asJsonArray.map { it.asJsonObject }
        return listItem(work).apply {
            addProperty("has_favorite", "${call.user}/${work["id"].asString}" in state(this@detail).favourites)
            addProperty("chapter_count", chapters.size.toString())
            addProperty("last_chapter_id", chapters.first()["id"].asString)
            addProperty("related_filter", "position=$kind")
            addProperty("no_vip_error", "开通VIP观看。")
            if ((call.userId ?: "guest") in state.captchaDue) addProperty("type", "captcha")
            add("chapter", JsonArray().apply {
                chapters.forEach { c ->
                    add(c.deepCopy().apply {
                        listOf("images", "content_url", "text", "audio_url").forEach { remove(it) }
                        addProperty("can_view", canView(call.user, work, c))
                    })
                }
            })
            add("related_items", JsonArray().apply { works(kind).filter { it["id"] != work["id"] }.forEach { add(listItem(it)) } })
        }
    }

    /**
     * Buys a chapter (its id) or every paid chapter of a work (the work's id) with the user's coins; too few coins
     * are refused.
     */
    private fun ApiServer.buy(call: Call, kind: String): JsonObject {
        val id = call.require("id")
        val state = state(this)
        val chapterWork = works(kind).firstOrNull { w -> w["chapters"].asJsonArray.any { it.asJsonObject["id"].asString == id } }
        val price = if (chapterWork != null) {
            chapterWork["chapters"].asJsonArray.map { it.asJsonObject }.first { it["id"].asString == id }["money"].asString.toInt()
        } else {
            work(kind, id)["money"].asString.toInt()
        }
        val key = "${call.user}/$id"
        synchronized(state) {
            if (key !in state.bought) {
                MineRoutes.spend(this, call.user, price, "购买${if (kind == "comics") "漫画" else "小说"}")
                state.bought.add(key)
            }
        }
        return JsonObject().apply { addProperty("status", true) }
    }
}
