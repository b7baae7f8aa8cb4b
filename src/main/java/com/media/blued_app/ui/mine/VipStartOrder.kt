/*
 * A function object that VipActivity passes to PayUtils.pay; when invoked, it shows a dialog with
 * the activity's orderId as its text and cancel and payment-complete buttons, neither of which has
 * a click handler.
 */
package com.media.blued_app.ui.mine

import com.media.blued_app.dialog.BaseDialog
import com.media.blued_app.ext.showDialog
import com.qnmd.app.main.R

internal class VipStartOrder(private val activity: VipActivity): () -> Unit {
    override fun invoke() {
        BaseDialog(null).apply {
            setContent(this@VipStartOrder.activity.orderId)
            setNegativeButton(this@VipStartOrder.activity.getString(R.string.cancel), null)
            setPositiveButton(this@VipStartOrder.activity.getString(R.string.pay_complete), null)
        }.showDialog(
            this@VipStartOrder.activity.supportFragmentManager,
            "pay"
        )
    }
}
