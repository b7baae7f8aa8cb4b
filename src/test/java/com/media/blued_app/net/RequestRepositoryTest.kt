/*
 * Checks RequestRepository.post against the server's account route, which registers or logs in
 * according to its type field. A failed call reaches the caller as an ApiException carrying the
 * server's message. A token set in GlobalData makes later calls act as that account, and each test
 * starts with none.
 */
package com.media.blued_app.net

import com.media.blued_app.GlobalData
import com.media.blued_app.TestServer
import com.media.blued_app.entity.Token
import com.media.blued_app.entity.UserInfo
import com.media.common.base.net.ApiException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestRepositoryTest {

    @Before
    fun startServer() {
        TestServer.server
        GlobalData.token = null
    }

    private fun account(type: String, name: String, password: String): Token = runBlocking {
        RequestRepository.post<Token>(
            "user/findByAccount", "account_name" to name, "account_password" to password, "type" to type
        ).first()
    }

    /**
     * Returns the ApiException's message. Any other exception type escapes and fails the test, no
     * exception at all fails it too, and the return after fail only satisfies the type.
     */
    private fun errorOf(block: () -> Unit): String? {
        try {
            block()
        } catch (e: ApiException) {
            return e.message
        }
        fail("no error")
        return null
    }

    @Test
    fun registerThenSignInCarriesTheTokenToUserInfo() {
        val registered = account("register", "alice", "secret")
        assertEquals("账号已存在", errorOf { account("register", "alice", "other") })
        assertEquals("账号或密码错误", errorOf { account("login", "alice", "wrong") })

        val token = account("login", "alice", "secret")
        assertNotNull(token.token)
        GlobalData.token = token
        val user = runBlocking { RequestRepository.post<UserInfo>("user/info").first() }
        // The id from registration matches the one user/info returns, so both calls reached the
        // same account.
        assertEquals(registered.userId, user.userId)
        assertEquals("alice", user.username)
    }

    @Test
    fun errorEnvelopeReachesTheCallerAsTheMessage() {
        // An empty account name counts as a missing parameter.
        assertEquals("缺少参数 account_name", errorOf { account("login", "", "x") })
    }
}
