// Part of the stand-in API server (see ApiServer.kt): the account's own pages (nickname, credential retrieval,
// customer chat), VIP and coins (billing answers unpaid; only a test's own call to [MineRoutes.markPaid] or
// [MineRoutes.fund] pays or funds), bills, share with its link page and invites, uploaders' pages, follows and
// fans, subscriptions and my videos.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import server.PlayRoutes.play
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap

/** What a money order is for: a VIP plan or coins. */
class Order(val sn: String, val userId: String, val kind: String, val productId: String, val amount: Int) {
    var paid = false
}

class BillEntry(val type: String, val amount: Int, val note: String) {
    val time: String = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')
}

/** This part's state, one per server. */
class MineState(/** The uploaders each user follows (the server's shared map). */ val follows: MutableMap<String, MutableSet<String>>) {
    val orders = Collections.synchronizedList(ArrayList<Order>())
    val vips: MutableSet<String> = Collections.synchronizedSet(HashSet())
    val coins = HashMap<String, Int>()
    val bills = HashMap<String, MutableList<BillEntry>>()
    val subscriptions = HashMap<String, MutableSet<String>>()
    val deletedVideos = HashMap<String, MutableSet<String>>()
    val salts = HashMap<String, String>()
    val chats = HashMap<String, MutableList<JsonObject>>()
    /** Redeemed exchange codes: code to the user who redeemed it. */
    val usedCodes = HashMap<String, String>()
    /** The share code whose link was visited last and no registration has used yet. */
    var visitedCode: String? = null
    /** Invites: the inviter's user id and the invited account, oldest first. */
    val invites = ArrayList<Pair<String, Account>>()
}

object MineRoutes {

    private val states = Collections.synchronizedMap(WeakHashMap<ApiServer, MineState>())

    fun state(server: ApiServer): MineState = states.getOrPut(server) { MineState(server.state.follows) }

    /** The account credential shown in the certificate QR: a secret per account. */
    fun salt(server: ApiServer, userId: String): String =
        synchronized(state(server)) { state(server).salts.getOrPut(userId) { UUID.randomUUID().toString() } }

    fun isVip(server: ApiServer, userId: String) = userId in state(server).vips

    fun coins(server: ApiServer, userId: String) = synchronized(state(server)) { state(server).coins[userId] ?: 0 }

    /** Test-only: pays [sn], which makes its user VIP or adds its coins. */
    fun markPaid(server: ApiServer, sn: String) = synchronized(state(server)) {
        val s = state(server)
        val order = s.orders.first { it.sn == sn }
        if (order.paid) return@synchronized
        order.paid = true
        if (order.kind == "vip") s.vips.add(order.userId) else {
            s.coins[order.userId] = (s.coins[order.userId] ?: 0) + order.amount
            s.bills.getOrPut(order.userId) { ArrayList() }.add(BillEntry("recharge", order.amount, "充值金币"))
        }
    }

    /** Test-only: adds [amount] coins to [userId]. */
    fun fund(server: ApiServer, userId: String, amount: Int) = synchronized(state(server)) {
        state(server).coins[userId] = coins(server, userId) + amount
    }

    /** Spends [amount] coins of the signed-in account, refused when the balance is too low. */
    fun spend(server: ApiServer, userId: String, amount: Int, note: String) = synchronized(state(server)) {
        val balance = coins(server, userId)
        if (balance < amount) throw ApiError("金币不足，请先充值")
        state(server).coins[userId] = balance - amount
        state(server).bills.getOrPut(userId) { ArrayList() }.add(BillEntry("spend", amount, note))
    }

    /** Records the registration of [account] as an invite of the last visited share code's owner; the visit counts once. */
    fun registered(server: ApiServer, account: Account) = synchronized(state(server)) {
        val s = state(server)
        s.visitedCode?.let { code -> s.invites.add(code.removePrefix("S") to account) }
        s.visitedCode = null
    }

    /** The accounts following [id]. */
    private fun ApiServer.fans(id: String): List<Account> = state.follows.filterValues { id in it }.keys.mapNotNull { state.accounts[it] }

    private val payments = listOf("alipay" to "支付宝", "wechat" to "微信支付")

    private fun paymentsJson() = JsonArray().apply {
        payments.forEach { (id, name) ->
            add(JsonObject().apply {
                addProperty("payment_id", id)
                addProperty("payment_name", name)
                addProperty("type", "online")
            })
        }
    }

    private val plans = listOf(Triple("vip_month", "月卡", 30), Triple("vip_year", "年卡", 198))
    private val products = listOf(Triple("coin_100", 10, 100), Triple("coin_600", 50, 600), Triple("coin_1500", 100, 1500))

    /** The uploaders: the users the videos name, and the posts' authors. */
    private fun ApiServer.uploaders(): Map<String, JsonObject> =
        catalogue.json("videos").asJsonArray.map { it.asJsonObject }.associateBy { it.get("user_id").asString } +
            catalogue.json("posts").asJsonObject["users"].asJsonArray.map { it.asJsonObject.apply { add("headico", get("img")) } }.associateBy { it.get("user_id").asString }

    fun register(server: ApiServer) = with(server) {
        // The share link the app hands out: a page with the invite code; the visit marks the code for the next registration.
        context("/share") { exchange ->
            val code = MediaRoutes.parseFilter(exchange.requestURI.rawQuery)["code"].orEmpty()
            if (!code.startsWith("S") || state.accounts[code.drop(1)] == null) return@context send(exchange, 404, ByteArray(0))
            synchronized(state(this)) { state(this).visitedCode = code }
            send(exchange, 200, "<html><body><h1>邀请码 $code</h1><p>下载并注册App，即可接受邀请。</p></body></html>".toByteArray(), "text/html; charset=utf-8")
        }
        route("user/updateNickname") { call ->
            val name = call.require("nickname")
            call.account().nickname = name
            JsonObject().apply { addProperty("nickname", name) }
        }
        route("user/findByQrcode") { call ->
            val code = call.require("code")
            val userId = synchronized(state(this)) { state(this).salts.entries.firstOrNull { it.value == code }?.key }
            val account = userId?.let { state.accounts[it] } ?: throw ApiError("账号凭证无效")
            JsonObject().apply {
                addProperty("user_id", account.userId)
                addProperty("token", state.newToken(account))
                addProperty("username", account.username)
                addProperty("expired_at", "2099-12-31 23:59:59")
                addProperty("set_pwd", true)
            }
        }
        route("chat/home") { call ->
            val key = (call.userId ?: "guest") + "/" + (call.string("id") ?: "-1")
            JsonObject().apply {
                add("message", JsonArray().apply { synchronized(state(server)) { state(server).chats[key].orEmpty().forEach { add(it) } } })
                add("faq", JsonArray().apply {
                    listOf("如何开通会员？" to "在会员中心选择套餐并支付即可开通。", "如何找回账号？" to "在个人资料中扫描账号凭证二维码即可找回。")
                        .forEach { (q, a) -> add(JsonObject().apply { addProperty("title", q); addProperty("content", a) }) }
                })
                addProperty("system_head_img", "$url/files/service.png")
            }
        }
        route("chat/send") { call ->
            val key = (call.userId ?: "guest") + "/" + (call.string("id") ?: "-1")
            val message = JsonObject().apply {
                addProperty("user_id", call.userId ?: "0")
                addProperty("content", call.require("content"))
                addProperty("type", "text")
                addProperty("is_my", true)
            }
            synchronized(state(server)) { state(server).chats.getOrPut(key) { ArrayList() }.add(message) }
            message
        }
        route("user/vip") { _ ->
            JsonObject().apply {
                addProperty("tips", "订单已提交，支付完成后会员自动开通")
                addProperty("vip_tips", "开通会员，畅享全站内容")
                add("group", JsonArray().apply {
                    add(JsonObject().apply {
                        add("items", JsonArray().apply {
                            plans.forEach { (id, name, price) ->
                                add(JsonObject().apply {
                                    addProperty("id", id)
                                    addProperty("name", name)
                                    addProperty("price", price.toString())
                                    addProperty("img", "$url/files/$id.png")
                                    addProperty("description", "$name：全站视频免费看")
                                    add("rights", JsonArray().apply {
                                        listOf("免费观看", "高清画质", "专属标识", "无广告").forEach { r ->
                                            add(JsonObject().apply { addProperty("name", r); addProperty("code", r) })
                                        }
                                    })
                                    add("payments", paymentsJson())
                                })
                            }
                        })
                    })
                })
            }
        }
        route("user/doVip") { call -> order(call, "vip", call.require("group_id")) }
        route("user/recharge") { call ->
            JsonObject().apply {
                addProperty("balance", coins(this@with, call.account().userId).toString())
                addProperty("tips", "订单已提交，支付完成后金币自动到账")
                addProperty("point_tips", "1元=10金币")
                add("products", JsonArray().apply {
                    products.forEach { (id, price, num) ->
                        add(JsonObject().apply {
                            addProperty("id", id)
                            addProperty("price", price.toString())
                            addProperty("num", num.toString())
                            addProperty("gift_num", "0")
                            add("payments", paymentsJson())
                        })
                    }
                })
            }
        }
        route("user/doRecharge") { call -> order(call, "recharge", call.require("product_id")) }
        route("user/accountLogs") { call -> bills(call, "spend") }
        route("user/rechargeLogs") { call -> bills(call, "recharge") }
        route("user/shareInfo") { call ->
            val account = call.account()
            JsonObject().apply {
                addProperty("share_code", "S${account.userId}")
                addProperty("share_link", "$url/share?code=S${account.userId}")
                addProperty("share_content", "快来一起看：{link}")
                addProperty("site_url", "$url/")
                addProperty("share_num", synchronized(state(server)) { state(server).invites.count { it.first == account.userId } })
            }
        }
        route("user/shareLogs") { call ->
            val me = call.account().userId
            val invited = synchronized(state(server)) { state(server).invites.filter { it.first == me }.reversed() }
            MediaRoutes.page(invited.map { (_, account) ->
                JsonObject().apply {
                    addProperty("user_id", account.userId)
                    addProperty("nickname", account.nickname)
                }
            }, call.int("page", 1))
        }
        route("user/home") { call ->
            val id = call.require("id")
            val up = uploaders()[id] ?: throw ApiError("用户不存在")
            val me = call.userId
            JsonObject().apply {
                addProperty("user_id", id)
                addProperty("id", id)
                addProperty("nickname", up.get("nickname").asString)
                addProperty("img", up.get("headico").asString)
                addProperty("sign", "这个人很懒")
                val videos = catalogue.json("videos").asJsonArray.map { it.asJsonObject }.filter { it["user_id"].asString == id }.map { it["id"].asString }
                addProperty("movie_count", videos.size)
                addProperty("love", play.loves.values.sumOf { liked -> videos.count { it in liked } })
                addProperty("fans", fans(id).size)
                addProperty("is_up", true)
                addProperty("is_follow", me != null && id in state(server).follows[me].orEmpty())
                addProperty("subscribe_status", me != null && id in state(server).subscriptions[me].orEmpty())
                addProperty("subscribe_price", "30")
                add("subscribe_tips", JsonArray().apply { add("订阅后可观看UP主全部作品") })
                add("menus", JsonArray().apply {
                    add(JsonObject().apply { addProperty("name", "视频"); addProperty("type", "movie_normal"); addProperty("filter", "user_id=$id") })
                    add(JsonObject().apply { addProperty("name", "帖子"); addProperty("type", "post_normal"); addProperty("filter", "user_id=$id") })
                    add(JsonObject().apply { addProperty("name", "图片"); addProperty("type", "post_image"); addProperty("filter", "user_id=$id") })
                })
            }
        }
        route("user/doFollow") { call ->
            val me = call.account().userId
            val id = call.require("id")
            val now = synchronized(state(server)) {
                val set = state(server).follows.getOrPut(me) { HashSet() }
                if (!set.remove(id)) set.add(id)
                id in set
            }
            JsonObject().apply { addProperty("status", now); addProperty("is_follow", now) }
        }
        route("user/follow") { call ->
            val me = call.account().userId
            val ups = uploaders()
            MediaRoutes.page(state(server).follows[me].orEmpty().mapNotNull { ups[it] }.map { up ->
                val id = up.get("user_id").asString
                user(up).apply {
                    addProperty("has_follow", true)
                    addProperty("fans", fans(id).size.toString())
                    addProperty("follow", state(server).follows[id].orEmpty().size.toString())
                }
            }, call.int("page", 1))
        }
        route("user/fans") { call ->
            val me = call.account().userId
            MediaRoutes.page(fans(me).map { fan ->
                JsonObject().apply {
                    addProperty("user_id", fan.userId)
                    addProperty("id", fan.userId)
                    addProperty("nickname", fan.nickname)
                    addProperty("img", "$url/files/avatar_${fan.userId}.png")
                    addProperty("fans", fans(fan.userId).size.toString())
                    addProperty("follow", state.follows[fan.userId].orEmpty().size.toString())
                    addProperty("has_follow", fan.userId in state.follows[me].orEmpty())
                }
            }, call.int("page", 1))
        }
        route("user/doSubscribe") { call ->
            val me = call.account().userId
            val id = call.require("id")
            if (id in state(server).subscriptions[me].orEmpty()) throw ApiError("已订阅")
            spend(this@with, me, 30, "订阅UP主 $id")
            synchronized(state(server)) { state(server).subscriptions.getOrPut(me) { HashSet() }.add(id) }
            JsonObject().apply { addProperty("status", true) }
        }
        route("user/subscribe") { call ->
            val me = call.account().userId
            val ups = uploaders()
            MediaRoutes.page(state(server).subscriptions[me].orEmpty().mapNotNull { ups[it] }.map { user(it) }, call.int("page", 1))
        }
        route("user/doExchange") { call ->
            val me = call.account().userId
            val code = call.require("code").uppercase()
            val reward = exchangeCodes[code] ?: throw ApiError("兑换码无效")
            synchronized(state(server)) {
                if (code in state(server).usedCodes) throw ApiError("兑换码已被使用")
                state(server).usedCodes[code] = me
                if (reward.first == "vip") state(server).vips.add(me) else state(server).coins[me] = coins(this@with, me) + reward.second
            }
            exchangeLog(code)
        }
        route("user/exchangeLogs") { call ->
            val me = call.account().userId
            val mine = synchronized(state(server)) { state(server).usedCodes.filterValues { it == me }.keys.toList() }
            MediaRoutes.page(mine.map { exchangeLog(it) }, call.int("page", 1))
        }
        route("movie/my") { call ->
            val me = call.account().userId
            val deleted = state(server).deletedVideos[me].orEmpty()
            val mine = synchronized(PostRoutes.state(server).videos) { PostRoutes.state(server).videos.filter { it["user_id"].asString == me } }
            MediaRoutes.page(mine.filter { it.get("id").asString !in deleted }.reversed().map { video ->
                JsonObject().apply {
                    addProperty("id", video["id"].asString)
                    addProperty("name", video["title"].asString)
                    addProperty("status", video["status"].asString)
                    addProperty("status_text", if (video["status"].asInt == 1) "已通过" else "审核中")
                }
            }, call.int("page", 1))
        }
        route("movie/delete") { call ->
            val me = call.account().userId
            synchronized(state(server)) { state(server).deletedVideos.getOrPut(me) { HashSet() }.add(call.require("id")) }
            JsonObject().apply { addProperty("status", true) }
        }
    }

    /** The exchange codes the server knows: what each gives. */
    private val exchangeCodes = mapOf("VIP2026" to ("vip" to 0), "COIN100" to ("coin" to 100))

    private fun exchangeLog(code: String) = JsonObject().apply {
        val reward = exchangeCodes.getValue(code)
        addProperty("code", code)
        addProperty("label", if (reward.first == "vip") "会员卡" else "${reward.second}金币")
        addProperty("tips", "兑换成功")
    }

    private fun user(up: JsonObject) = JsonObject().apply {
        addProperty("user_id", up.get("user_id").asString)
        addProperty("id", up.get("user_id").asString)
        addProperty("nickname", up.get("nickname").asString)
        addProperty("img", up.get("headico").asString)
    }

    /** A new unpaid order: billing is a stand-in that answers unpaid. */
    private fun ApiServer.order(call: Call, kind: String, productId: String): JsonObject {
        val account = call.account()
        val amount = if (kind == "vip") plans.firstOrNull { it.first == productId }?.third ?: throw ApiError("套餐不存在")
        else products.firstOrNull { it.first == productId }?.third ?: throw ApiError("商品不存在")
        if (payments.none { it.first == call.string("payment_id") }) throw ApiError("支付方式不存在")
        val order = Order("SN" + UUID.randomUUID().toString().replace("-", "").take(16), account.userId, kind, productId, amount)
        state(this).orders.add(order)
        return JsonObject().apply {
            addProperty("type", "online")
            addProperty("order_sn", order.sn)
            addProperty("msg", "订单已创建，等待支付")
            addProperty("need_jump", false)
        }
    }

    private fun ApiServer.bills(call: Call, type: String): JsonArray {
        val me = call.account().userId
        val list = synchronized(state(this)) { state(this).bills[me].orEmpty().filter { it.type == type }.reversed() }
        return MediaRoutes.page(list.mapIndexed { i, bill ->
            JsonObject().apply {
                addProperty("id", i.toString())
                addProperty("type", bill.note)
                addProperty("amount", bill.amount.toString())
                addProperty("amount_log", (if (type == "spend") "-" else "+") + bill.amount + "金币")
                addProperty("time_label", bill.time)
            }
        }, call.int("page", 1))
    }
}
