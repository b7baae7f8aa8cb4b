/*
 * Shows the signed-in user's credential as a QR code to be saved, read from GlobalData.userInfo
 * once while the view is built. With no user or an empty credential, the code image stays hidden
 * and only a sign-in hint shows; either way the single button closes the dialog. onStart gives the
 * window a transparent background and 80% of the screen width.
 */
package com.media.blued_app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SizeUtils
import com.king.zxing.util.CodeUtils
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.DialogCertificateBinding
import com.media.blued_app.ext.onClick

/**
 * 账号凭证: the signed-in account's credential (its account salt) as a QR code. Scanning it on the retrieval
 * screen restores the account on another device.
 */
class CertificateDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogCertificateBinding.inflate(inflater, container, false).apply {
            root.setBackgroundColor(Color.WHITE)
            val user = GlobalData.userInfo
            val credential = user?.accountSalt
            // A null user and an empty salt are treated alike: both hide the image, and no bitmap
            // is made.
            ivCode.isVisible = !credential.isNullOrEmpty()
            if (!credential.isNullOrEmpty()) {
                // The size is 200 dp converted to pixels, for example 600 px at density 3.
                ivCode.setImageBitmap(CodeUtils.createQRCode(credential, SizeUtils.dp2px(200f)))
                // The name falls back from accountName to username, then to empty text.
                tvAccount.text = "账号: ${user.accountName ?: user.username ?: ""}"
                tvTips.text = "请截图保存账号凭证，换机或丢失账号时可扫码找回"
            } else {
                tvTips.text = "注册或登录后可保存账号凭证"
            }
            btnClose.text = "我知道了"
            btnClose.onClick { dismiss() }
        }.root

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
