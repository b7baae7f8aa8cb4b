/*
 * Drives the wallet, bill, share, uploader and follows screens under Robolectric against the
 * in-process TestServer. It signs users up and funds them through server route helpers, then reads
 * results back from the views and also by calling the API directly. Helpers wait through
 * Host.waitFor for results that arrive later, idle the main looper so posted work and tap spacing
 * pass, and build each next activity from the intent the current one started, so a flow moves
 * screen by screen. Every test starts from a signed-out session.
 */
package com.media.blued_app.ui.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.media.blued_app.GlobalData
import com.media.blued_app.Host
import com.media.blued_app.TestServer
import com.media.blued_app.bean.Items
import com.media.blued_app.dialog.PaymentDialog
import com.media.blued_app.entity.Token
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.WelcomeActivity
import com.media.blued_app.ui.mine.child.FansActivity
import com.media.blued_app.ui.mine.child.SubscribeActivity
import com.media.blued_app.ui.mine.child.SubscribeFragment
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.MineRoutes
import java.io.ByteArrayOutputStream
import java.net.URL

/** The account's money and people: wallet and bills, share and invites, an uploader's page, follows and fans. */
@RunWith(RobolectricTestRunner::class)
class MineWalletTest {

    /**
     * Runs before every test: touching TestServer.server first puts the server in place before any
     * screen sends a request, and nulling the token makes each test start as a guest, so a sign-up
     * from an earlier test does not carry over.
     */
    @Before
    fun start() {
        TestServer.server
        GlobalData.token = null
    }

    /**
     * Asks the server for the current user's info and blocks for the first emission, so a test can
     * check the balance without opening any screen.
     */
    private fun userInfo() = runBlocking { RequestRepository.post<UserInfo>("user/info").first() }

    /** A user's pause between taps (a button ignores a second tap within half a second). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    /**
     * The block gives null until the latest toast equals text exactly, so an earlier toast with
     * other wording does not satisfy the wait.
     */
    private fun toast(text: String) = Host.waitFor("the toast $text") { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /**
     * findViewHolderForAdapterPosition gives null while that row is not yet bound, for example
     * before the adapter's first data arrives, so the wait covers loading.
     */
    private fun row(rv: RecyclerView, position: Int) = Host.waitFor("row $position") { rv.findViewHolderForAdapterPosition(position) }.itemView

    /**
     * Takes the next intent that from started, checks it names A, and builds A from that same
     * intent so its extras reach the new screen; the reified type lets the class name be compared
     * at run time.
     */
    private inline fun <reified A : Activity> opened(from: Activity): A {
        val intent = Host.waitFor("an activity started by ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Picks the wallet's first product, taps the button, then the first way to pay. */
    private fun payForTheFirstProduct(wallet: WalletActivity) {
        // Rows exist only once the product list is in the BRV adapter's models; an empty list
        // counts as not loaded, so the row tap never lands on nothing.
        Host.waitFor("the products") { (wallet.binding.rv.adapter as? BindingAdapter)?.models?.takeIf { it.isNotEmpty() } }
        row(wallet.binding.rv, 0).findViewById<View>(R.id.root).performClick()
        // Lets the half-second tap window pass so the button tap after the row tap is not ignored.
        pause()
        wallet.binding.btn.performClick()
        // Runs the queued click work so the PaymentDialog is showing before ShadowDialog is asked
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
        ((ShadowDialog.getLatestDialog() as PaymentDialog).findViewById<LinearLayout>(R.id.ll_payments)!!.children.first() as TextView).performClick()
    }

    /**
     * As a guest, then as a new user: choosing a way to pay records a recharge order on the server
     * that stays unpaid, and the balance stays 0.
     */
    @Test
    fun aRechargeOrderStaysUnpaid() {
        // Nothing chosen shows the code's message, also on a guest's wallet, which has no products.
        val guest = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // Opening the wallet with no token raises 请先登录 before any tap.
        toast("请先登录")
        guest.binding.btn.performClick()
        toast("请选择充值套餐")
        val me = Host.signUp("recharge_user")
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        payForTheFirstProduct(wallet)
        // The order list is read straight from the server state, because the screen shows no
        // order.
        val orders = MineRoutes.state(TestServer.server).orders
        // Filtering by userId picks this account's order and skips any other account's order in
        // the same list.
        val order = Host.waitFor("the order") { orders.firstOrNull { it.userId == me.userId } }
        assertEquals("recharge", order.kind)
        assertFalse(order.paid)
        // The result dialog is a fragment tagged pay in the wallet's manager; its arrival shows
        // the order reply came back.
        Host.waitFor("the result dialog") { wallet.supportFragmentManager.findFragmentByTag("pay") }
        // The balance is still 0 because the order was never marked paid.
        assertEquals(0, userInfo().balance.toInt())
    }

    /**
     * Swaps the recharge route so its reply asks to pay on a web page, and checks that the wallet
     * then starts an ACTION_VIEW intent for that page.
     */
    @Test
    fun aRechargeOrderPaidOnAPageOpensThatPage() {
        val server = TestServer.server
        // Keeps the normal handler both to build the base reply inside the new route and to put it
        // back afterwards.
        val order = TestServer.handler("user/doRecharge")
        // Billing answers with a page to pay on; the order stays unpaid.
        server.route("user/doRecharge") { (order(it) as JsonObject).apply { addProperty("type", "url"); addProperty("url", "${server.url}/pay") } }
        // The finally block restores the route even when an assertion fails, so later tests get
        // the normal recharge reply.
        try {
            Host.signUp()
            val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
            payForTheFirstProduct(wallet)
            val page = Host.waitFor("the payment page") { shadowOf(wallet).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals("${server.url}/pay", page.dataString)
        } finally {
            server.route("user/doRecharge", order)
        }
    }

    /**
     * Funds a new user with 10 coins and buys video 6 over the API, then opens the bill from the
     * wallet and expects its first row to show the purchase as -10金币.
     */
    @Test
    fun coinsSpentOnAVideoShowInTheBill() {
        val me = Host.signUp("bill_user")
        MineRoutes.fund(TestServer.server, me.userId!!, 10)
        // The purchase goes straight through RequestRepository, so the bill is the only screen
        // involved in the spend.
        runBlocking { RequestRepository.post<Any>("movie/doBuy", "id" to "6").first() }
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // The title bar's right button starts the bill screen, which opened() then checks and
        // builds.
        wallet.titleBinding!!.titleRight.performClick()
        val bill = opened<BillActivity>(wallet)
        Host.waitFor("the spend row") { Host.texts(row(bill.binding.rv, 0)).takeIf { it.containsAll(listOf("购买视频", "-10金币")) } }
    }

    /**
     * Follows the share flow from the Mine tab: copy the invite link, save the card into the
     * gallery, then visit the link and register a second account so the first shows one invite.
     */
    @Test
    fun theShareScreenCopiesTheLinkAndSavesTheCardAndARegistrationAfterAVisitCountsAsAnInvite() {
        val me = Host.signUp("share_user")
        val main = Host.launch(WelcomeActivity::class.java, MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mine
        val mine = Host.waitFor("the mine tab") { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().singleOrNull()?.view }
        // Runs the 分享推广 entry's own onClick taken from the grid's models rather than tapping a
        // cell.
        mine.findViewById<RecyclerView>(R.id.rv1).models!!.filterIsInstance<Items>().single { it.title == "分享推广" }.onClick()
        val share = opened<ShareActivity>(main)
        // Copy and save are used only after the QR drawable is set.
        Host.waitFor("the QR") { share.binding.imgShareCode.drawable }
        share.binding.btnCopy.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The invite code is S followed by the user id, carried in the server's share link.
        val link = "${TestServer.server.url}/share?code=S${me.userId}"
        assertEquals("快来一起看：$link", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        // 保存 writes the card into the gallery's next entry (the next insert gets id 1).
        val gallery = shadowOf(share.contentResolver).apply { setNextDatabaseIdForInserts(0) }
        val picture = ByteArrayOutputStream()
        // Makes an output stream opened for the image URI with id 1 write into picture, so the
        // bytes of the saved card can be measured.
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture)
        share.binding.btnSave.performClick()
        toast("保存成功")
        // A non-empty stream shows an image was really written, not just the toast.
        assertTrue(picture.size() > 0)

        // Someone opens the link, then registers: the inviter's records and count show them.
        assertTrue(URL(link).readText().contains("S${me.userId}"))
        // The invited account signs up after the visit to the link, which is what should tie it to
        // the inviter.
        Host.signUp("invited_user")
        // Restores the inviter's token, since the invited sign-up switched the session to the new
        // account.
        GlobalData.token = me
        share.titleBinding!!.titleRight.performClick()
        val records = opened<ShareRecordActivity>(share)
        // The records list must show exactly its heading and the one invited name.
        Host.waitFor("the invite") { Host.texts(records.binding.list).takeIf { it == listOf("分享记录", "invited_user") } }
        // The share_num count from user/shareInfo matches the single record.
        assertEquals(1, runBlocking { RequestRepository.post<JsonObject>("user/shareInfo").first() }["share_num"].asInt)
    }

    /**
     * Subscribing to uploader 902 at 30 coins a month is refused with no coins, succeeds after
     * funding 30, which leaves a balance of 0, and then shows in SubscribeActivity, also after the
     * screen is recreated.
     */
    @Test
    fun subscribingToAnUploaderIsRefusedWithoutCoinsAndShownWithEnough() {
        val me = Host.signUp("subscribe_user")
        val intent = Intent(RuntimeEnvironment.getApplication(), UpActivity::class.java).putExtra("id", "902")
        val up = Robolectric.buildActivity(UpActivity::class.java, intent).setup().get()
        Host.waitFor("the price") { up.binding.btnSubscription.text.toString().takeIf { it == "订阅30金币/月" } }
        // Pauses first so a repeated tap on the same button is not dropped, then confirms in the
        // dialog fragment tagged dialog.
        fun subscribe() {
            pause()
            up.binding.btnSubscription.performClick()
            val dialog = Host.waitFor("the subscribe dialog") { up.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment }
            // The dialog's view is created after the fragment is found, so it is waited on
            // separately.
            Host.waitFor("its view") { dialog.view }.findViewById<View>(R.id.btn_confirm).performClick()
        }
        subscribe()
        toast("金币不足，请先充值")
        // A refused subscription leaves the button text as it was.
        assertEquals("订阅30金币/月", up.binding.btnSubscription.text.toString())

        // Funding exactly the price means a successful subscription ends at 30 - 30 = 0.
        MineRoutes.fund(TestServer.server, me.userId!!, 30)
        subscribe()
        Host.waitFor("subscribed") { up.binding.btnSubscription.text.toString().takeIf { it == "已订阅 续订30金币/月" } }
        assertEquals(0, userInfo().balance.toInt())
        // Keeps the controller, not just the activity, so the screen can be recreated later.
        val mine = Robolectric.buildActivity(SubscribeActivity::class.java).setup()
        Host.waitFor("我的订阅 listing the uploader") { Host.texts(mine.get().window.decorView).takeIf { "UP主3" in it } }
        // Turned, the screen keeps its one list.
        mine.recreate()
        Host.waitFor("the list again") { Host.texts(mine.get().window.decorView).takeIf { "UP主3" in it } }
        // Counting SubscribeFragment instances catches a second fragment added on recreation next
        // to the restored one.
        assertEquals(1, mine.get().supportFragmentManager.fragments.count { it is SubscribeFragment })
    }

    /**
     * Follows uploader 903 from its page, waits until the server reports isFollow, then expects
     * FansActivity to list UP主4 and a new page to count 1粉丝.
     */
    @Test
    fun aFollowedUploaderShowsInTheFollowsList() {
        Host.signUp("follow_user")
        val intent = Intent(RuntimeEnvironment.getApplication(), UpActivity::class.java).putExtra("id", "903")
        val up = Robolectric.buildActivity(UpActivity::class.java, intent).setup().get()
        Host.waitFor("the name") { up.binding.tvName.text.toString().takeIf { it == "UP主4" } }
        up.binding.btnFocus.performClick()
        // Polls user/home for 903; takeIf turns false into null, so the wait goes on until the
        // follow is recorded.
        Host.waitFor("followed") { runBlocking { RequestRepository.post<UserInfo>("user/home", "id" to "903").first() }.isFollow.takeIf { it } }
        val fans = Robolectric.buildActivity(FansActivity::class.java).setup().get()
        Host.waitFor("the follows list") { Host.texts(fans.window.decorView).takeIf { "UP主4" in it } }
        // The uploader's page counts the follow among its fans.
        val again = Robolectric.buildActivity(UpActivity::class.java, intent).setup().get()
        // Only the ends of the text are checked, 6作品 at the start and 1粉丝 at the end, whatever
        // lies between.
        Host.waitFor("the counts") { again.binding.tvInfo.text.toString().takeIf { it.startsWith("6作品") && it.endsWith(" 1粉丝") } }
    }
}
