/*
 * Upgrade prompt built in onCreateView from the description and the force flag. Without force, the
 * dialog can be cancelled, and both buttons run their callback and close it. With force, the
 * cancel button is hidden and back or outside taps do nothing; confirming runs onConfirm but
 * leaves the dialog on screen.
 */
package com.media.blued_app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.media.blued_app.databinding.DialogUpgradeBinding
import com.media.blued_app.ext.onClick

/**
 * 发现新版本: the version description with 取消/立即更新. A forced upgrade ([force]) has no cancel and cannot be
 * dismissed.
 */
class UpgradeDialog(
    private val description: String,
    private val force: Boolean,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogUpgradeBinding.inflate(inflater, container, false).apply {
            root.setBackgroundColor(Color.WHITE)
            // This is set while the view is built. false makes back and outside taps do nothing.
            isCancelable = !force
            tvContent.text = description
            btnCancel.text = "取消"
            btnConfirm.text = "立即更新"
            btnCancel.isVisible = !force
            btnCancel.onClick {
                onCancel()
                dismiss()
            }
            btnConfirm.onClick {
                onConfirm()
                // A forced upgrade stays open, so confirm can be tapped again.
                if (!force) dismiss()
            }
        }.root
}
