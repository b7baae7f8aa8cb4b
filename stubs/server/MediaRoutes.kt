// Part of the stand-in API server (see ApiServer.kt): the video home, filters, search, hot list and the app hub,
// computed from server/data/videos.json.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLDecoder

object MediaRoutes {

    private const val PAGE_SIZE = 10

    fun register(server: ApiServer) = with(server) {
        route("movie/home") { call -> home(call) }
        route("movie/search") { call -> ListRoutes.withAd(call, page(search(call), call.int("page", 1), call.int("page_size", 0))) }
        route("movie/filter") { call ->
            val tags = videos(call.string("position") ?: "normal").flatMap { v -> v["tags"].asJsonArray.map { it.asJsonObject["name"].asString } }.distinct()
            JsonArray().apply {
                add(filterRow("order", listOf("最新" to "new", "最热" to "hot", "推荐" to "recommend")))
                add(filterRow("tag", listOf("全部" to "") + tags.map { it to it }))
            }
        }
        route("movie/hotList") { call ->
            val items = page(videos("normal").sortedByDescending { it["click"].asString.toInt() }, call.int("page", 1))
            JsonObject().apply {
                add("banner", if (call.int("page", 1) == 1) catalogue.json("banners") else JsonArray())
                add("block", JsonArray())
                add("items", items)
            }
        }
        route("system/appHome") { catalogue.json("apps") }
    }

    /** The catalogue's videos at [position] ("normal" or "dark"). */
    private fun ApiServer.videos(position: String): List<JsonObject> =
        catalogue.json("videos").asJsonArray.map { it.asJsonObject }.filter { it["position"].asString == position }

    /** Page [page] (from 1) of [items], [size] a page ([PAGE_SIZE] when not above 0). */
    fun page(items: List<JsonObject>, page: Int, size: Int = PAGE_SIZE): JsonArray {
        val n = size.takeIf { it > 0 } ?: PAGE_SIZE
        return JsonArray().apply { items.drop((page - 1).coerceAtLeast(0) * n).take(n).forEach { add(it) } }
    }

    /** "k=v&k2=v2" as a map. */
    fun parseFilter(filter: String?): Map<String, String> = filter.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /**
     * Videos matching the call's filter string and parameters: position (short: the short dramas; douyin: the short-canvas videos), type,
     * tag or tag_id, keywords, order.
     */
    private fun ApiServer.search(call: Call): List<JsonObject> {
        val params = parseFilter(call.string("filter")) + call.params.entrySet()
            .filter { it.key != "filter" && !it.value.isJsonNull }.associate { it.key to it.value.asString }
        var list = videos(params["position"]?.takeIf { it == "dark" || it == "cartoon" || it == "short" } ?: "normal")
        if (params["position"] == "short") list = list.filter { it["type"].asString == "short" }
        params["type"]?.takeIf { it.isNotEmpty() }?.let { type -> list = list.filter { it["type"].asString == type } }
        params["canvas"]?.takeIf { it.isNotEmpty() }?.let { canvas -> list = list.filter { it["canvas"]?.asString == canvas } }
        if (params["position"] == "douyin") list = list.filter { it["canvas"]?.asString == "short" }
        params["user_id"]?.let { ids -> list = list.filter { it["user_id"].asString in ids.split(',') } }
        params["tag"]?.takeIf { it.isNotEmpty() }?.let { tag ->
            list = list.filter { v -> v["tags"].asJsonArray.any { it.asJsonObject["name"].asString == tag } }
        }
        params["tag_id"]?.takeIf { it.isNotEmpty() }?.let { id ->
            list = list.filter { v -> v["tags"].asJsonArray.any { it.asJsonObject["id"].asString == id } }
        }
        params["keywords"]?.takeIf { it.isNotEmpty() }?.let { word -> list = list.filter { word in it["name"].asString } }
        return when (params["order"]) {
            "hot" -> list.sortedByDescending { it["click"].asString.toInt() }
            "recommend" -> list.sortedByDescending { it["favorite"].asString.toInt() }
            else -> list.sortedByDescending { it["id"].asString.toInt() }
        }
    }

    /** The home feed: banners on page 1, then two blocks a page, each a filter over the catalogue. */
    private fun ApiServer.home(call: Call): JsonObject {
        val position = call.string("position") ?: "normal"
        val all = videos(position)
        val blocks = listOf(
            Triple("最新上架", "order=new", all.sortedByDescending { it["id"].asString.toInt() }),
            Triple("热门推荐", "order=hot", all.sortedByDescending { it["click"].asString.toInt() }),
            Triple("猜你喜欢", "order=recommend", all.sortedByDescending { it["favorite"].asString.toInt() }),
            Triple("短视频", "canvas=short", catalogue.json("videos").asJsonArray.map { it.asJsonObject }.filter { it["canvas"]?.asString == "short" })
        )
        val page = call.int("page", 1)
        return JsonObject().apply {
            add("banner", if (page == 1) catalogue.json("banners") else JsonArray())
            add("block", JsonArray().apply {
                blocks.drop((page - 1) * 2).take(2).forEachIndexed { index, (name, filter, items) ->
                    add(JsonObject().apply {
                        addProperty("id", "${position}_${(page - 1) * 2 + index + 1}")
                        addProperty("name", name)
                        addProperty("sub_name", "${items.size}部")
                        addProperty("style", "1")
                        addProperty("filter", "$filter&position=$position")
                        addProperty("page", 1)
                        addProperty("page_size", 6)
                        add("items", JsonArray().apply { items.take(6).forEach { add(it) } })
                    })
                }
            })
        }
    }

    private fun filterRow(code: String, entries: List<Pair<String, String>>) = JsonArray().apply {
        entries.forEach { (name, value) ->
            add(JsonObject().apply {
                addProperty("name", name)
                addProperty("code", code)
                addProperty("value", value)
            })
        }
    }
}
