// Part of the stand-in API server (see ApiServer.kt): start-up, accounts, tracking and the captcha.
package server

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.Font
import java.util.Base64
import kotlin.random.Random

object AccountRoutes {

    fun register(server: ApiServer) = with(server) {
        route("system/info") { catalogue.json("system") }
        route("ping/index") { "pong" }
        route("system/track") { call ->
            state.tracks.add(call.string("object_type") to call.string("object_id"))
            JsonObject()
        }
        route("user/findByAccount") { call -> findByAccount(call) }
        route("user/info") { call -> userInfo(call) }
        route("system/captcha") { call ->
            val key = call.require("key")
            val value = (1..4).map { Random.nextInt(10) }.joinToString("")
            state.captchas[key] = value
            JsonObject().apply {
                addProperty("key", key)
                addProperty("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(captcha(value)))
            }
        }
        route("system/unlock") { call ->
            val expected = state.captchas[call.require("key")] ?: throw ApiError("验证码已过期")
            if (expected != call.string("value")) throw ApiError("验证码错误")
            state.captchas.remove(call.require("key"))
            state.captchaDue.remove(call.userId ?: "guest")
            JsonObject()
        }
    }

    /** Registers (type "register") or signs in (type "login") and answers a token. */
    private fun ApiServer.findByAccount(call: Call): JsonObject {
        val name = call.require("account_name")
        val password = call.require("account_password")
        val account = when (call.string("type")) {
            "register" -> synchronized(state) {
                if (state.accounts.values.any { it.username == name }) throw ApiError("账号已存在")
                Account((100000 + state.accounts.size + 1).toString(), name, password).also { state.accounts[it.userId] = it }
            }.also { MineRoutes.registered(this, it) }

            "login" -> state.accounts.values.firstOrNull { it.username == name && it.password == password }
                ?: throw ApiError("账号或密码错误")

            else -> throw ApiError("未知操作")
        }
        return JsonObject().apply {
            addProperty("user_id", account.userId)
            addProperty("token", state.newToken(account))
            addProperty("username", account.username)
            addProperty("expired_at", "2099-12-31 23:59:59")
            addProperty("set_pwd", true)
        }
    }

    /** The signed-in user's profile; without a token, a guest's. */
    fun ApiServer.userInfo(call: Call): JsonObject {
        val account = call.userId?.let { state.accounts[it] }
        return JsonObject().apply {
            addProperty("user_id", account?.userId ?: "0")
            addProperty("id", account?.userId ?: "0")
            addProperty("username", account?.username ?: "guest")
            addProperty("nickname", account?.nickname ?: "游客")
            addProperty("img", "$url/files/avatar_${account?.userId ?: 0}.png")
            addProperty("sex", "1")
            addProperty("is_vip", account != null && MineRoutes.isVip(this@userInfo, account.userId))
            addProperty("balance", account?.let { MineRoutes.coins(this@userInfo, it.userId) } ?: 0)
            account?.let {
                addProperty("account_name", it.username)
                addProperty("account_slat", MineRoutes.salt(this@userInfo, it.userId))
            }
        }
    }

    private fun captcha(value: String): ByteArray {
        val image = Catalogue.solid("captcha", 120, 48)
        val graphics = image.createGraphics()
        graphics.color = Color.WHITE
        graphics.font = Font(Font.MONOSPACED, Font.BOLD, 32)
        graphics.drawString(value, 16, 36)
        graphics.dispose()
        return Catalogue.png(image)
    }
}
