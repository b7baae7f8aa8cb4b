/*
 * Both entry points, the album picker and an image passed in the intent, end in decode. decode
 * reads the picture, previews it and looks for a QR code. A found code is returned with RESULT_OK
 * and the screen closes; otherwise a toast leaves it open for another choice.
 */
package com.media.blued_app.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.king.zxing.util.CodeUtils
import com.media.blued_app.databinding.ActScanBinding
import com.media.blued_app.ext.onClick
import com.media.common.base.core.BaseActivity
import com.media.common.base.util.ToastUtil

/**
 * 扫一扫. There is no live camera preview: the QR comes as an image (from the album, or the "image" extra
 * when started with one), is decoded, and its text goes back as "SCAN_RESULT".
 */
class ScanActivity : BaseActivity<ActScanBinding>() {

    /**
     * Registered at construction, before the activity starts. A cancelled pick gives a null uri
     * and does nothing.
     */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { decode(it) }
    }

    override fun initViews() {
        setTitleText("扫一扫")
        bodyBinding {
            btnAlbum.text = "从相册选择"
            btnClose.text = "关闭"
            btnAlbum.onClick { albumLauncher.launch("image/*") }
            btnClose.setOnClickListener(ScanCloseListener(this@ScanActivity))
        }
        // Decodes straight away when the starter passed an image Uri.
        intent.getParcelableExtra<Uri>("image")?.let { decode(it) }
    }

    private fun decode(uri: Uri) {
        // A Uri the resolver cannot open, or data that is not an image, leaves bitmap null, and
        // the preview is then cleared.
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        binding.ivPreview.setImageBitmap(bitmap)
        // Without a bitmap there is nothing to parse, so code stays null and the toast below is
        // shown.
        val code = bitmap?.let { CodeUtils.parseQRCode(it) }
        if (code.isNullOrEmpty()) {
            ToastUtil.show("未识别到二维码")
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
        finish()
    }
}
