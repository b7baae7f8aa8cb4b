/*
 * A plain Dialog built in onCreate. It fills in the title and subtitle, adds one text row per
 * payment method, and sets the content. Each row closes the dialog and then calls onPay with that
 * method as the receiver. The window sits at the bottom of the screen at full width.
 */
package com.media.blued_app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.media.blued_app.databinding.DialogPaymentBinding
import com.media.blued_app.entity.PaymentItem

/**
 * Bottom sheet of payment methods under [title] and [subtitle]; picking one closes it and runs [onPay] on the
 * picked method.
 */
class PaymentDialog(
    context: Context,
    private val title: String,
    private val subtitle: String,
    private val payments: List<PaymentItem>?,
    private val onPay: PaymentItem.() -> Unit,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requesting a window feature must come before content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val binding = DialogPaymentBinding.inflate(layoutInflater)
        binding.root.setBackgroundColor(Color.WHITE)
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle
        // A null or empty list leaves only the title and subtitle, with nothing to pick.
        payments?.forEach { payment ->
            binding.llPayments.addView(TextView(context).apply {
                text = payment.name
                gravity = Gravity.CENTER_VERTICAL
                // Padding of 16 dp at the sides and 12 dp at the top and bottom, converted to
                // pixels for the current density.
                setPadding(SizeUtils.dp2px(16f), SizeUtils.dp2px(12f), SizeUtils.dp2px(16f), SizeUtils.dp2px(12f))
                setOnClickListener {
                    // The dialog closes first, so the payment flow starts with the sheet already
                    // gone.
                    dismiss()
                    payment.onPay()
                }
            })
        }
        setContentView(binding.root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
