// Part of the stand-in API server (see ApiServer.kt): what it keeps between requests.
package server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Account(val userId: String, val username: String, val password: String) {
    var nickname: String = username
}

class State {
    /** Accounts by user id. */
    val accounts = ConcurrentHashMap<String, Account>()

    /** User ids by token. */
    val tokens = ConcurrentHashMap<String, String>()

    /** What the app reported through system/track, oldest first. */
    val tracks: MutableList<Pair<String?, String?>> = java.util.Collections.synchronizedList(ArrayList())

    /** The uploaders each user follows (user/doFollow), one map for every part of the server. */
    val follows = ConcurrentHashMap<String, MutableSet<String>>()

    /** Captcha answers by the key the app chose. */
    val captchas = ConcurrentHashMap<String, String>()

    /** Users ("guest" without a token) the server asks to pass a captcha (system/unlock) before they may play. */
    val captchaDue: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun newToken(account: Account): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = account.userId }
}
