/*
 * Covers the account side of the Mine tab against the shared test server: sign-up and sign-in,
 * nickname change, QR credential recovery, exchange codes, customer-service chat, the version
 * check, VIP purchase and a plan card's countdown. Screens are either reached from MainActivity's
 * Mine tab or built directly. Each next screen is built by opened from the intent its parent
 * queued, since Robolectric does not start activities on its own. Requests run on IO threads, so
 * waitUntil and Host.waitFor poll the main looper until results land. GlobalData's token and
 * userInfo are shared across screens, and the token is cleared before each test.
 */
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
import org.robolectric.shadows.ShadowToast
import android.app.Activity
import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.media.blued_app.Host
import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.WelcomeActivity
import com.media.blued_app.ui.chat.ChatActivity
import com.qnmd.amldj.hv02rh.R
import java.io.File
import server.MineRoutes
import com.drake.brv.utils.models
import com.media.blued_app.bean.Items
import com.media.blued_app.ui.dark.DarkFragment
import com.media.blued_app.adapter.GroupAdapterImp
import com.media.blued_app.entity.VipItem
import com.media.common.base.Configs
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

@RunWith(RobolectricTestRunner::class)
class MineAccountTest {

    @Before
    fun startServer() {
        // Only reads the shared server, so its first access happens before any request.
        TestServer.server
        // Every test starts signed out; tests that need an account create one with Host.signUp or
        // register.
        GlobalData.token = null
    }

    /** Runs the main looper until [done] holds (requests run on IO threads). */
    private fun waitUntil(done: () -> Boolean) {
        // A 20-second wall-clock limit; unlike Host.waitFor this returns nothing and fails with
        // "timed out" through check.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Registers straight through the request layer, bypassing the form, and blocks until the
     * flow's first value, the new account's Token.
     */
    private fun register(name: String, password: String): Token = runBlocking {
        RequestRepository.post<Token>(
            "user/findByAccount", "account_name" to name, "account_password" to password, "type" to "register"
        ).first()
    }

    /** The Mine tab of [main], shown again (its resume reloads the user's profile). */
    private fun mineTab(main: MainActivity): MineFragment {
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Going to the first item and back means Mine is entered again even when it was already
        // the selected tab, so it resumes and reloads the profile.
        nav.selectedItemId = nav.menu.getItem(0).itemId
        nav.selectedItemId = R.id.navigation_mine
        // Waits for the single MineFragment to be resumed, not merely added.
        return Host.waitFor("the mine tab") { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull()?.takeIf { it.isResumed } }
    }

    /** Builds the activity [from] started, which must be an [A]. */
    private inline fun <reified A : Activity> opened(from: Activity): A {
        // The queued intent is consumed, so a later call waits for the next activity that is
        // started.
        val intent = Host.waitFor("an activity started by ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }
        // Fails at once if the started activity is not the expected type.
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Types into the sign-up or sign-in form of [screen] and submits it. */
    private fun submit(screen: SignInActivity, account: String, password: String, confirm: String? = null) {
        // The screen must hold exactly one form; single fails if it holds none or two.
        when (val form = screen.supportFragmentManager.fragments.single()) {
            is RegisterFragment -> form.binding.apply {
                // Binds before typing, as in the sign-in test below, so the typed text reaches the
                // form's model.
                executePendingBindings()
                // The confirmation defaults to the password, so a plain call submits matching
                // entries.
                editPhone.setText(account); editPassword.setText(password); editConfirm.setText(confirm ?: password)
                btnLogin.performClick()
            }
            is LoginFragment -> form.binding.apply {
                executePendingBindings()
                editPhone.setText(account); editPassword.setText(password)
                btnLogin.performClick()
            }
        }
        // Runs the click's main-thread work, so a validation toast is already showing when submit
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits for the latest toast to be exactly this text, so an earlier toast does not end the
     * wait.
     */
    private fun toast(text: String) = Host.waitFor("the toast $text") { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    @Test
    fun signingUpThenInFromMineSetsTheTokenAndTheHeaderShowsTheName() {
        val main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
        mineTab(main).binding.ivSetting.performClick()
        val info = opened<MineInfoActivity>(main)
        info.binding.btnSignUp.performClick()
        val signUp = opened<SignInActivity>(info)
        submit(signUp, "mine_header_user", "pw1")
        // The sign-up screen closes once the account is created and the token is stored.
        waitUntil { signUp.isFinishing }
        val userId = GlobalData.token!!.userId

        // Clearing the token makes the sign-in below earn it again.
        GlobalData.token = null
        info.binding.btnSignIn.performClick()
        val signIn = opened<SignInActivity>(info)
        submit(signIn, "mine_header_user", "pw1")
        waitUntil { signIn.isFinishing }
        // Signing in to the same account gives back the same user id.
        assertEquals(userId, GlobalData.token?.userId)
        val mine = mineTab(main)
        Host.waitFor("the name on Mine") { mine.binding.tvName.text.toString().takeIf { it == "mine_header_user" } }
    }

    @Test
    fun aTurnedSignInScreenKeepsOneForm() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInActivity::class.java).putExtra("isSign", true)
        // recreate rebuilds the screen as a configuration change would; the sign-in form must
        // still be the only fragment.
        val screen = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().recreate().get()
        assertTrue(screen.supportFragmentManager.fragments.single() is LoginFragment)
    }

    @Test
    fun signUpRefusesAnEmptyAccountAnEmptyPasswordAndAMismatchedConfirmation() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInActivity::class.java).putExtra("isSign", false)
        val screen = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        // The rules are checked in order: empty account first, then empty password, then a
        // confirmation mismatch; each refusal shows its own toast and keeps the screen open.
        submit(screen, "", "")
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        submit(screen, "refused_user", "")
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        submit(screen, "refused_user", "pw1", "pw2")
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        submit(screen, "refused_user", "pw1")
        // With valid entries the server registers the account.
        toast("注册成功")
    }

    @Test
    fun aNewNicknameShowsOnTheProfileAndOnMine() {
        Host.signUp("nick_user")
        val main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
        mineTab(main).binding.ivSetting.performClick()
        val info = opened<MineInfoActivity>(main)
        info.binding.txtName.performClick()
        // The profile screen starts the nickname editor for a result; the request is kept so the
        // answer can be returned by hand.
        val request = shadowOf(info).nextStartedActivityForResult
        val modify = Robolectric.buildActivity(ModifyNicknameActivity::class.java, request.intent).setup().get()
        modify.binding.editName.setText("新昵称")
        modify.binding.btnSave.performClick()
        waitUntil { modify.isFinishing }
        // Feeds the editor's result code and data back to the profile screen, as the system would
        // on return.
        shadowOf(info).receiveResult(request.intent, shadowOf(modify).resultCode, shadowOf(modify).resultIntent)
        assertEquals("新昵称", info.binding.txtName.text.toString())
        val mine = mineTab(main)
        // Mine reloads the profile on resume, so the new nickname shows there too.
        Host.waitFor("the nickname on Mine") { mine.binding.tvName.text.toString().takeIf { it == "新昵称" } }
    }

    @Test
    fun theCredentialQrRestoresTheAccountOnTheRetrievalScreen() {
        val owner = Host.signUp("qr_user")
        val info = Robolectric.buildActivity(MineInfoActivity::class.java).setup().get()
        // Waits for this account's profile to load before asking for its credential.
        waitUntil { GlobalData.userInfo?.accountName == "qr_user" }
        info.binding.btnCertificate.performClick()
        val dialog = Host.waitFor("the credential") { info.supportFragmentManager.findFragmentByTag("CertificateDialog")?.view }
        // The QR code is read from the dialog's image view.
        val qr = (dialog.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap
        // The code is written to a file so it can be handed to the scan screen as an image Uri.
        val image = File(info.filesDir, "credential.png").apply { outputStream().use { qr.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        // Another device: no token, the credential scanned on 找回账号.
        GlobalData.token = null
        info.binding.btnRetrieve.performClick()
        val retrieve = opened<RetrieveActivity>(info)
        // Granted before the tap, since scanning asks for the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        retrieve.binding.btnScan.performClick()
        val request = Host.waitFor("the scan screen") { shadowOf(retrieve).nextStartedActivityForResult }
        // The saved image goes to the scan screen in its image extra; the screen finishes at once,
        // as asserted next.
        val scan = Robolectric.buildActivity(ScanActivity::class.java, Intent(request.intent).putExtra("image", Uri.fromFile(image))).setup().get()
        assertTrue(scan.isFinishing)
        // Delivers the scan result back to the retrieval screen.
        shadowOf(retrieve).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        waitUntil { retrieve.isFinishing }
        // Recovery signs the device in as the owner of the QR code.
        assertEquals(owner.userId, GlobalData.token?.userId)
    }

    @Test
    fun anExchangeCodeWorksOnce() {
        Host.signUp("exchange_user")
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        vip.binding.btnExchange.performClick()
        val exchange = opened<ExchangeActivity>(vip)
        exchange.binding.editCode.setText("COIN100")
        exchange.binding.btnExchange.performClick()
        toast("兑换成功")
        Host.waitFor("the redeemed code") { Host.texts(exchange.binding.rv).takeIf { "COIN100" in it } }
        // After the exchange, the new account's balance reads 100.
        assertEquals(100, runBlocking { RequestRepository.post<UserInfo>("user/info").first() }.balance.toInt())
        // A second of virtual time keeps the next tap on the button from being throttled.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        exchange.binding.editCode.setText("COIN100")
        exchange.binding.btnExchange.performClick()
        // The same code is refused the second time.
        toast("兑换码已被使用")
    }

    @Test
    fun aMessageSentToTheServiceAppears() {
        Host.signUp("chat_user")
        val main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
        mineTab(main).binding.tvOnline.performClick()
        val chat = opened<ChatActivity>(main)
        // The FAQ entries load first, and the sent message is checked after them.
        Host.waitFor("the FAQ") { Host.texts(chat.binding.rv).takeIf { "如何开通会员？" in it } }
        chat.binding.editContent.setText("你好，客服")
        chat.binding.btnSend.performClick()
        Host.waitFor("the message") { Host.texts(chat.binding.rv).takeIf { "你好，客服" in it } }
        // A fresh chat screen built from the same intent shows the message again, so it was stored
        // and not only drawn.
        val again = Robolectric.buildActivity(ChatActivity::class.java, chat.intent).setup().get()
        Host.waitFor("the stored message") { Host.texts(again.binding.rv).takeIf { "你好，客服" in it } }
    }

    @Test
    fun aNewerServerVersionOffersTheUpgradeAndAnEqualOneIsUpToDate() {
        val server = TestServer.server
        val info = Robolectric.buildActivity(MineInfoActivity::class.java).setup().get()
        info.binding.txtVersion.performClick()
        // The server's own version equals the app's, so the check reports the app as up to date.
        toast("已是最新版本")
        // Overrides the route to answer with the system info but with version 99.0.0, newer than
        // the app's.
        server.route("system/info") { server.catalogue.json("system").asJsonObject.apply { addProperty("version", "99.0.0") } }
        try {
            // Gets past the click throttle before the second tap.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            info.binding.txtVersion.performClick()
            // The upgrade offer appears as a fragment tagged upgrade.
            val upgrade = Host.waitFor("the upgrade dialog") { info.supportFragmentManager.findFragmentByTag("upgrade")?.view }
            // Updating downloads the package from the server with its progress.
            upgrade.findViewById<android.view.View>(R.id.btn_confirm).performClick()
            toast("下载完成")
        } finally {
            // Restores the normal answer even if the steps above fail, so later tests see the
            // equal version.
            server.route("system/info") { server.catalogue.json("system") }
        }
    }

    @Test
    fun signingInWithARegisteredAccountStoresTheTokenAndCloses() {
        // The account is created through the request layer, so only the sign-in form is exercised
        // here.
        val registered = register("signin_user", "pw123")
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInActivity::class.java).putExtra("isSign", true)
        val activity = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as LoginFragment
        // The first bind attaches the watchers that write the typed text into the model.
        fragment.binding.executePendingBindings()
        fragment.binding.editPhone.setText("signin_user")
        fragment.binding.editPassword.setText("pw123")
        fragment.binding.btnLogin.performClick()

        // The screen finishes once the token is stored.
        waitUntil { activity.isFinishing }
        assertEquals(registered.userId, GlobalData.token?.userId)
        assertNotNull(GlobalData.token?.token)
    }

    /** Opens 暗网专区 from the Mine grid once Mine has loaded the signed-in profile. */
    private fun darkSection(main: MainActivity): DarkFragment {
        val mine = mineTab(main)
        // Waits until the loaded profile belongs to the signed-in user, so a profile loaded before
        // sign-in is not the one used.
        Host.waitFor("the profile") { GlobalData.userInfo?.takeIf { it.userId == GlobalData.token?.userId } }
        // Invokes the grid item's click directly from the list models instead of tapping a row.
        mine.binding.rv1.models!!.filterIsInstance<Items>().single { it.title == "暗网专区" }.onClick()
        return main.supportFragmentManager.fragments.filterIsInstance<DarkFragment>().single()
    }

    @Test
    fun buyingVipLeavesAnUnpaidOrderUntilTheTestPays() {
        Host.signUp("vip_user")
        val main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
        // The dark section stays blurred for a non-VIP; its button opens the VIP page.
        val dark = darkSection(main)
        // The blur cover is shown for an account without VIP.
        assertEquals(android.view.View.VISIBLE, dark.binding.blackDarkView.visibility)
        dark.binding.btnOpen.performClick()
        val activity = opened<VipActivity>(main)
        // The plans have loaded once their description is filled.
        waitUntil { activity.binding.tvDes.text.isNotEmpty() }
        activity.binding.btnBuy.performClick()
        // Lets the buy click show the payment dialog.
        shadowOf(Looper.getMainLooper()).idle()

        // The payment dialog lists the methods; picking one posts user/doVip.
        val payment = ShadowDialog.getLatestDialog() as com.media.blued_app.dialog.PaymentDialog
        val methods = payment.findViewById<android.widget.LinearLayout>(com.qnmd.amldj.hv02rh.R.id.ll_payments)!!
        (methods.children.first() as TextView).performClick()
        // The server's order list is read straight from its route state.
        val orders = MineRoutes.state(TestServer.server).orders
        // The server adds the order on its own thread: the list is read under its lock.
        val order = Host.waitFor("the order") { synchronized(orders) { orders.singleOrNull { it.userId == GlobalData.token?.userId } } }
        // The order exists but is unpaid, and the account is not yet VIP.
        assertFalse(order.paid)
        assertFalse(runBlocking { RequestRepository.post<UserInfo>("user/info").first() }.isVip)
        // The screen shows its result dialog, tagged pay, after the order is placed.
        Host.waitFor("the result dialog") { activity.supportFragmentManager.findFragmentByTag("pay") }

        // Marks the order paid on the server side; the next user/info already reports VIP.
        MineRoutes.markPaid(TestServer.server, order.sn)
        assertTrue(runBlocking { RequestRepository.post<UserInfo>("user/info").first() }.isVip)
        // Back on Mine the profile reloads; the dark section then opens without the blur.
        main.supportFragmentManager.popBackStackImmediate()
        mineTab(main)
        // Waits for the reloaded profile to carry the VIP flag before reopening the section.
        waitUntil { GlobalData.userInfo?.isVip == true }
        assertEquals(android.view.View.GONE, darkSection(main).binding.blackDarkView.visibility)
    }

    @Test
    fun aRecycledPlanCardCountsOnlyItsNewPlansTimeDown() {
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // Two plans, with end_time 5 and 60.
        val plans = listOf(5, 60).map { Configs.gson.fromJson("{\"end_time\":$it}", VipItem::class.java) }
        val adapter = GroupAdapterImp(vip, vip.lifecycleScope, plans)
        // One card holder is created and then bound twice, as when a recycled view is reused for
        // another plan.
        val card = adapter.onCreateHolder(FrameLayout(vip), 0)
        adapter.onBindView(card, plans[0], 0, 2)
        adapter.onBindView(card, plans[1], 1, 2)
        // Ten virtual seconds pass, long enough for the first plan's 5 to have run out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        assertTrue(card.label!!.isVisible)
        // The label shows 60 − 10 = 50, so only the second plan's countdown drives the card.
        assertEquals("50", card.label!!.text.toString())
    }
}
