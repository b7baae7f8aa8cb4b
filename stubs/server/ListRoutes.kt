// Part of the stand-in API server (see ApiServer.kt): the search lists of comics and novels, their filters, the hot
// search words, the user's video lists (history, favourites, purchases) and bought comics and novels, computed from server/data/videos.json,
// server/data/hub.json and what each user did.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

object ListRoutes {

    /** Video ids by user (a guest is "0"), the latest first: watched, favourited, bought. */
    class Lists {
        val history = ConcurrentHashMap<String, MutableList<String>>()
        val favourites = ConcurrentHashMap<String, MutableList<String>>()
        val bought = ConcurrentHashMap<String, MutableList<String>>()
    }

    private val lists = Collections.synchronizedMap(WeakHashMap<ApiServer, Lists>())

    fun lists(server: ApiServer): Lists = lists.getOrPut(server) { Lists() }

    /** Puts [id] first in [user]'s list in [map] (once). */
    fun add(map: ConcurrentHashMap<String, MutableList<String>>, user: String, id: String) {
        val ids = map.getOrPut(user) { Collections.synchronizedList(ArrayList()) }
        synchronized(ids) {
            ids.remove(id)
            ids.add(0, id)
        }
    }

    private val Call.user: String get() = userId ?: "0"

    /** What PlayRoutes' doHistory, doFavorite and doBuy did, in the caller's list in [map]: [id] first, or out. */
    fun mark(call: Call, map: ConcurrentHashMap<String, MutableList<String>>, id: String, on: Boolean = true) {
        if (on) add(map, call.user, id) else map[call.user]?.remove(id)
    }

    fun register(server: ApiServer) = with(server) {
        route("movie/history") { call -> userVideos(call, lists(this).history) }
        route("movie/favorite") { call -> userVideos(call, lists(this).favourites) }
        route("movie/buyLogs") { call -> userVideos(call, lists(this).bought) }
        for ((kind, key) in listOf("comics" to "comics", "novel" to "novels")) {
            route("$kind/search") { call -> withAd(call, MediaRoutes.page(search(call, works(key)), call.int("page", 1))) }
            route("$kind/filter") { filterRows(works(key)) }
            route("$kind/keywords") { keywords(works(key)) }
            route("$kind/buyLogs") { call ->
                val bought = HubRoutes.state(this).bought
                val works = works(key).filter { w -> (listOf(w) + w["chapters"].asJsonArray.map { it.asJsonObject }).any { "${call.user}/${it["id"].asString}" in bought } }
                MediaRoutes.page(works, call.int("page", 1))
            }
        }
        route("movie/keywords") { call ->
            keywords(videos().filter { it["position"].asString == (call.string("position") ?: "normal") })
        }
        route("post/keywords") { keywords(emptyList()) }
    }

    /**
     * [items] with an ad row after its fourth item when the call names an ad_code and the page is not empty: the
     * banners in turn, by page.
     */
    fun withAd(call: Call, items: JsonArray): JsonArray {
        if (call.string("ad_code").isNullOrEmpty() || items.isEmpty) return items
        val banners = call.server.catalogue.json("banners").asJsonArray
        val banner = banners[(call.int("page", 1) - 1).coerceAtLeast(0) % banners.size()].asJsonObject
        val ad = JsonObject().apply {
            addProperty("id", "ad_" + banner["id"].asString)
            addProperty("type", "ad")
            addProperty("name", banner["name"].asString)
            addProperty("link", banner["link"].asString)
            for (key in listOf("img", "img_x", "img_y")) addProperty(key, banner["content"].asString)
        }
        return JsonArray().apply {
            items.forEachIndexed { index, item ->
                add(item)
                if (index == minOf(3, items.size() - 1)) add(ad)
            }
        }
    }

    private fun ApiServer.videos(): List<JsonObject> = catalogue.json("videos").asJsonArray.map { it.asJsonObject }

    private fun ApiServer.works(key: String): List<JsonObject> =
        catalogue.json("hub").asJsonObject[key].asJsonArray.map { it.asJsonObject }

    /** Page "page" of the catalogue videos whose ids [map] holds for the caller, in its order. */
    private fun ApiServer.userVideos(call: Call, map: ConcurrentHashMap<String, MutableList<String>>): JsonArray {
        val byId = videos().associateBy { it["id"].asString }
        val ids = map[call.user]?.let { synchronized(it) { it.toList() } }.orEmpty()
        return MediaRoutes.page(ids.mapNotNull { byId[it] }, call.int("page", 1))
    }

    /** [items] matching the call's filter string and parameters: tag or tag_id, pay_type, update_day, keywords, order. */
    private fun search(call: Call, items: List<JsonObject>): List<JsonObject> {
        val params = MediaRoutes.parseFilter(call.string("filter")) + call.params.entrySet()
            .filter { it.key != "filter" && !it.value.isJsonNull }.associate { it.key to it.value.asString }
        var list = items
        for (field in listOf("tag" to "name", "tag_id" to "id")) {
            params[field.first]?.takeIf { it.isNotEmpty() }?.let { tag ->
                list = list.filter { w -> w["tags"].asJsonArray.any { it.asJsonObject[field.second].asString == tag } }
            }
        }
        for (field in listOf("pay_type", "update_day")) {
            params[field]?.takeIf { it.isNotEmpty() }?.let { value -> list = list.filter { it[field]?.asString == value } }
        }
        params["keywords"]?.takeIf { it.isNotEmpty() }?.let { word -> list = list.filter { word in it["name"].asString } }
        return when (params["order"]) {
            "hot" -> list.sortedByDescending { it["click"].asString.toInt() }
            "recommend" -> list.sortedByDescending { it["favorite"].asString.toInt() }
            else -> list
        }
    }

    /** An order row and a tag row over [items], as `movie/filter` has them. */
    private fun filterRows(items: List<JsonObject>) = JsonArray().apply {
        val tags = items.flatMap { w -> w["tags"].asJsonArray.map { it.asJsonObject["name"].asString } }.distinct()
        add(row("order", listOf("最新" to "new", "最热" to "hot", "推荐" to "recommend")))
        add(row("tag", listOf("全部" to "") + tags.map { it to it }))
    }

    private fun row(code: String, entries: List<Pair<String, String>>) = JsonArray().apply {
        entries.forEach { (name, value) ->
            add(JsonObject().apply {
                addProperty("name", name)
                addProperty("code", code)
                addProperty("value", value)
            })
        }
    }

    /** The hot words: the names of the ten most clicked of [items]; the banners as the ad strip. */
    private fun ApiServer.keywords(items: List<JsonObject>) = JsonObject().apply {
        add("items", JsonArray().apply {
            items.sortedByDescending { it["click"].asString.toInt() }.take(10).forEach { w ->
                add(JsonObject().apply {
                    addProperty("id", w["id"].asString)
                    addProperty("name", w["name"].asString)
                })
            }
        })
        add("ads", catalogue.json("banners"))
    }
}
