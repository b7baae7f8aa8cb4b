package com.media.blued_app.ui.mine

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import org.robolectric.RuntimeEnvironment
import com.media.blued_app.GlobalData
import com.media.blued_app.TestServer
import com.media.blued_app.entity.Token
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.net.RequestRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.MineRoutes

@RunWith(RobolectricTestRunner::class)
class MineAccountTest {

    @Before
    fun startServer() {
        TestServer.server
        GlobalData.token = null
    }

    /** Runs the main looper until [done] holds (requests run on IO threads). */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun register(name: String, password: String): Token = runBlocking {
        RequestRepository.post<Token>(
            "user/findByAccount", "account_name" to name, "account_password" to password, "type" to "register"
        ).first()
    }

    @Test
    fun signingInWithARegisteredAccountStoresTheTokenAndCloses() {
        val registered = register("signin_user", "pw123")
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInActivity::class.java).putExtra("isSign", true)
        val activity = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as LoginFragment
        // The first bind attaches the watchers that write the typed text into the model.
        fragment.binding.executePendingBindings()
        fragment.binding.editPhone.setText("signin_user")
        fragment.binding.editPassword.setText("pw123")
        fragment.binding.btnLogin.performClick()

        waitUntil { activity.isFinishing }
        assertEquals(registered.userId, GlobalData.token?.userId)
        assertNotNull(GlobalData.token?.token)
    }

    @Test
    fun buyingVipLeavesAnUnpaidOrderUntilTheTestPays() {
        GlobalData.token = register("vip_user", "pw123")
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        waitUntil { activity.binding.tvDes.text.isNotEmpty() }
        activity.binding.btnBuy.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The payment dialog lists the methods; picking one posts user/doVip.
        val payment = ShadowDialog.getLatestDialog() as com.media.blued_app.dialog.PaymentDialog
        val methods = payment.findViewById<android.widget.LinearLayout>(com.qnmd.amldj.hv02rh.R.id.ll_payments)!!
        (methods.children.first() as TextView).performClick()
        val orders = MineRoutes.state(TestServer.server).orders
        waitUntil { orders.any { it.userId == GlobalData.token?.userId } }

        val order = orders.single { it.userId == GlobalData.token?.userId }
        assertFalse(order.paid)
        assertFalse(runBlocking { RequestRepository.post<UserInfo>("user/info").first() }.isVip)

        MineRoutes.markPaid(TestServer.server, order.sn)
        assertTrue(runBlocking { RequestRepository.post<UserInfo>("user/info").first() }.isVip)
    }
}
