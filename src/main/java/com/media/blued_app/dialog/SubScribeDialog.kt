/*
 * Shows the subscription price for the given user and asks for confirmation. The text is built
 * from the user's fields once, when the view is created. Confirming runs onConfirm before
 * dismissing; cancelling only dismisses.
 */
package com.media.blued_app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.media.blued_app.databinding.DialogSubscribeBinding
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ext.onClick

/** 订阅: the uploader's monthly price and subscription tips; confirming runs [onConfirm] and closes. */
class SubScribeDialog(private val user: UserInfo, private val onConfirm: () -> Unit) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogSubscribeBinding.inflate(inflater, container, false).apply {
            root.setBackgroundColor(Color.WHITE)
            // A missing nickname becomes empty text and a missing price shows 0, so a null price
            // reads 0金币/月.
            tvTitle.text = "订阅${user.nickname ?: ""} ${user.subscribePrice ?: "0"}金币/月"
            // Each tip goes on its own line; null tips leave the text empty.
            tvTips.text = user.subscribeTips?.joinToString("\n")
            btnCancel.text = "取消"
            btnConfirm.text = "确认订阅"
            btnCancel.onClick { dismiss() }
            btnConfirm.onClick {
                onConfirm()
                dismiss()
            }
        }.root
}
