/*
 * Shows the coin balance and a three-column grid of recharge products loaded from "user/recharge",
 * lets the user select one product, and starts a payment for it. retry fills the views and sets up
 * the list adapter. The button handler reads the checked product from that adapter and opens a
 * PaymentDialog. The payment picked there goes to startPay, which posts "user/doRecharge" and
 * passes the response to PayUtils.pay. The tips text saved by retry later fills the pay-result
 * dialog.
 */
package com.media.blued_app.ui.mine

import android.content.Intent
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActivityWalletBinding
import com.media.blued_app.databinding.ItemWalletBinding
import com.media.blued_app.dialog.BaseDialog
import com.media.blued_app.dialog.PaymentDialog
import com.media.blued_app.entity.PayBean
import com.media.blued_app.entity.PaymentItem
import com.media.blued_app.entity.RechargeBean
import com.media.blued_app.entity.TradeItem
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.showDialog
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.utils.PayUtils
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R

class WalletActivity : BaseActivity<ActivityWalletBinding>() {
    /**
     * Kept so that a second tap on the button while this dialog is still showing does nothing.
     */
    private var paymentDialog: PaymentDialog? = null
    /**
     * Copied from the recharge response in retry, so it stays null until that request has
     * returned.
     */
    private var tips: String? = null
    override fun initViews() {
        setTitleText(getString(R.string.mine_wallet))
        titleBinding?.run {
            titleRight.text = getString(R.string.wallet_logs)
            titleRight.onClick {
                startActivity(Intent(this@WalletActivity, BillActivity::class.java))
            }
        }
        binding.topUpLog.onClick {
            val intent = Intent(this@WalletActivity, BillActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        binding.btn.onClick {
            // The adapter is only set once retry's response arrives, so before that this yields an
            // empty list and the recharge_combo toast is shown.
            with((binding.rv.adapter as? BindingAdapter)?.getCheckedModels<Any>().orEmpty()) {
                when {
                    isNotEmpty() -> {
                        // singleMode allows at most one checked item, and TradeItem is the only
                        // registered type, so the first element is the selection.
                        val data = get(0) as TradeItem
                        paymentDialog?.let {
                            if (it.isShowing) return@onClick
                        }
                        // A product with no payment methods cannot open the dialog.
                        if (data.payments.isNullOrEmpty()) {
                            ToastUtil.show(R.string.pay_error)
                            return@onClick
                        }
                        val price = getString(
                            R.string.payment_with_gift,
                            data.price,
                            data.num
                        )
                        // The trailing lambda receives the chosen PaymentItem as its receiver,
                        // which is passed as the second argument of startPay.
                        paymentDialog = PaymentDialog(
                            this@WalletActivity,
                            "充值金币",
                            price,
                            data.payments
                        ) { startPay(data, this) }.apply { show() }
                    }
                    else -> {
                        ToastUtil.show(R.string.recharge_combo)
                        return@onClick
                    }
                }
            }
        }
        // Loads the balance and products as soon as the views are set up.
        retry()
        with(GlobalData) {
            // Reports entry to this screen with the user's id and name; the empty block ignores
            // the response.
            RequestRepository.post<Any>(
                "system/track",
                "object_type" to "enter_buy_point",
                "object_id" to GlobalData.userInfo?.userId,
                "object_name" to GlobalData.userInfo?.username
            ).lifecycle(this@WalletActivity) {}
        }
    }

    private fun startPay(product: TradeItem, payment: PaymentItem) {
        // Both ids are sent to the server, so the request is skipped when either one is missing.
        if (product.id.isNullOrEmpty() || payment.id.isNullOrEmpty()) return
        RequestRepository.post<PayBean>(
            "user/doRecharge",
            "product_id" to product.id,
            "payment_id" to payment.id,
            "type" to "point"
        ).lifecycleLoadingDialog(this) {
            // Lets the user confirm the outcome once the payment was started
            val showPayResultDialog = {
                BaseDialog(null).run {
                    setContent(tips)
                    setNegativeButton(this@WalletActivity.getString(R.string.cancel), null)
                    setPositiveButton(this@WalletActivity.getString(R.string.pay_complete), null)
                    showDialog(this@WalletActivity.supportFragmentManager, "pay")
                }
            }
            // The order's payment starts as its type says, as for VIP (a "url" opens its page).
            PayUtils.pay(this@WalletActivity, this, showPayResultDialog)
        }
    }

    override fun retry() {
        RequestRepository.post<RechargeBean>("user/recharge", "type" to "point").lifecycle(this) {
            bodyBinding {
                this@WalletActivity.tips = this@lifecycle.tips
                tvTips.text = this@lifecycle.tips
                ivBalance.text = this@lifecycle.balance
                // Three columns with an 8dp gap, converted to pixels, between cells in both
                // directions.
                rv.grid(3).dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.GRID).setup {
                    singleMode = true
                    addType<TradeItem>(R.layout.item_wallet)
                    onClick(R.id.root) {
                        // Tapping the already selected item does nothing, so the selection cannot
                        // be cleared by a second tap.
                        if (!getModel<TradeItem>().selected)
                            setChecked(layoutPosition, true)
                    }
                    // The payload carries the new checked state of the item
                    onPayload {
                        if (it.isNotEmpty()) {
                            // This Boolean is the payload passed by notifyItemChanged in
                            // onChecked, so only the selected state of the item's root view
                            // changes.
                            val checked = it.first() as Boolean
                            getBinding<ItemWalletBinding>().root.isSelected = checked
                        }
                    }
                    // Each reported check change is stored on the model, which keeps the selected
                    // check above correct. The change is also sent as a payload, so the item is
                    // only partly redrawn rather than fully rebound.
                    onChecked { position, checked, _ ->
                        getModel<TradeItem>(position).selected = checked
                        notifyItemChanged(position, checked)
                    }
                }.models = this@lifecycle.products
            }
        }
    }

    companion object
}
