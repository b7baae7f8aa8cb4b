/*
 * One RetrieveCallback object serves as both the camera permission callback and the result
 * callback of scanLauncher. parseQrCode is the end of that path: it exchanges the decoded text for
 * a token, stores it globally and closes.
 */
package com.media.blued_app.ui.mine

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.PermissionUtils
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActRetrieveBinding
import com.media.blued_app.entity.Token
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil

/**
 * 找回账号: scans the account credential QR (see CertificateDialog) and signs in to that account. The camera
 * permission and the scan result go through [RetrieveCallback].
 */
class RetrieveActivity : BaseActivity<ActRetrieveBinding>() {

    /**
     * Must stay above scanLauncher, which passes it to registerForActivityResult. Properties
     * initialize in order, so swapping the two would hand over null.
     */
    private val callback = RetrieveCallback(this)

    val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

    override fun initViews() {
        setTitleText("找回账号")
        bodyBinding {
            tvTips.text = "扫描账号凭证二维码，找回原账号"
            btnScan.text = "扫码找回"
            btnScan.onClick {
                // Requests the camera permission; what follows a grant or a refusal is decided in
                // the callback.
                PermissionUtils.permission(Manifest.permission.CAMERA).callback(callback).request()
            }
        }
    }

    /** Signs in to the account whose credential [code] holds; an empty code is refused. */
    fun parseQrCode(code: String) {
        // An empty code is refused without any request.
        if (code.isEmpty()) {
            ToastUtil.show("无法识别的二维码")
            return
        }
        RequestRepository.post<Token>("user/findByQrcode", "code" to code).lifecycleLoadingDialog(this) {
            // Replacing the global token switches the app to the retrieved account;
            // HeaderInterceptor sends it with every later request.
            GlobalData.token = this
            ToastUtil.show("找回成功")
            finish()
        }
    }
}
