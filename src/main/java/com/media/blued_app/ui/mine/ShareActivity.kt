/*
 * Shows the invitation page. On open it reports a share-page visit, then loads share info through
 * `retry`, which `initData` also uses for the first load. Each response is decrypted by
 * `AesResponseBodyConverter` into the requested type. The resulting `ShareInfoBean` supplies a QR
 * code of the share link and a styled code text, and it wires the save and copy buttons. Saving
 * draws the share layout to a bitmap and writes it to the gallery.
 */
package com.media.blued_app.ui.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.core.view.drawToBitmap
import androidx.core.view.updatePadding
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.king.zxing.util.CodeUtils
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActShareBinding
import com.media.blued_app.entity.ShareInfoBean
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.copyToClipboard
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.saveToGallery
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 分享邀请
 */
@OptIn(ExperimentalStdlibApi::class)
class ShareActivity : BaseActivity<ActShareBinding>() {
    override fun useTitleBar() = true

    override fun isImmersionEnabled() = true

    override fun initViews() {
        setTitleText("分享邀请")
        // The title bar lies over the immersive body, so the body starts below it.
        binding.root.updatePadding(top = titleBinding!!.root.layoutParams.height)
        titleBinding {
            titleRight.setText(R.string.share_record)
            titleRight.onClick {
                launchActivity(ShareRecordActivity::class)
            }
        }
        // Report the visit of the share page; entries without a value are left out
        val params = HashMap<String, Any>()
        for ((key, value) in arrayOf(
            "object_type" to "share",
            "object_id" to GlobalData.userInfo?.userId,
            "object_name" to GlobalData.userInfo?.nickname
        )) {
            if (value != null) {
                params[key] = value
            }
        }
        // The tracking reply is decoded as `Any` and the callback is empty, so only the request
        // itself matters here.
        RequestRepository.postRequest("system/track", params).map { body: ResponseBody ->
            val gson = Configs.gson
            @Suppress("UNCHECKED_CAST")
            val adapter = gson.getAdapter(TypeToken.get(typeOf<Any>().javaType)) as TypeAdapter<Any>
            AesResponseBodyConverter<Any>(adapter, typeOf<Any>().javaType).convert(body) as Any
        }.lifecycle(this) {}
    }

    override fun initData() {
        retry()
    }

    fun saveShareImage() {
        // The name includes the current time down to the second, so saves made in different
        // seconds get different file names.
        val fileName = "share_" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(
            Date()
        ) + ".jpg"
        // The bitmap is whatever `layoutShare` currently shows, including the QR code and text set
        // in `retry`; a null result from `saveToGallery` selects the failure toast.
        val destFile = binding.layoutShare.drawToBitmap()
            .saveToGallery(this, fileName, "share")
        if (destFile == null) {
            ToastUtil.show(R.string.save_fail)
        } else {
            ToastUtil.show(R.string.save_success)
        }
    }

    override fun retry() {
        // No parameters are sent; the decrypted body becomes a `ShareInfoBean`, and this is also
        // the body the lifecycle block receives as `this`.
        RequestRepository.postRequest("user/shareInfo", HashMap<String, Any>()).map { body: ResponseBody ->
            val gson = Configs.gson
            @Suppress("UNCHECKED_CAST")
            val adapter = gson.getAdapter(TypeToken.get(typeOf<ShareInfoBean>().javaType)) as TypeAdapter<ShareInfoBean>
            AesResponseBodyConverter<ShareInfoBean>(adapter, typeOf<ShareInfoBean>().javaType).convert(body) as ShareInfoBean
        }.lifecycle(this) {
            // The bean is captured because `this` changes meaning inside `bodyBinding`.
            val bean = this
            val url = shareLink
            // The QR code encodes the share link at a side of 300dp converted to pixels.
            val bitmap = CodeUtils.createQRCode(url, SizeUtils.dp2px(300f))
            bodyBinding {
                imgShareCode.setImageBitmap(bitmap)
                // The text has three lines: the formatted share code, then the tips in normal
                // weight at 12dp, then the site URL at 12dp in white with 0xb2 alpha.
                txtCode.text =
                    getString(R.string.share_code, bean.shareCode).addSpan(
                        "\n${getString(R.string.share_tips)}",
                        listOf(StyleSpan(Typeface.NORMAL), AbsoluteSizeSpan(12, true))
                    ).addSpan(
                        "\n${bean.siteUrl}",
                        listOf(AbsoluteSizeSpan(12, true), ColorSpan("#b2ffffff"))
                    )
                btnSave.onClick {
                    // From Android Q on, saving is done directly; on older versions write-storage
                    // permission is requested first, and the outcome goes to
                    // `SharePermissionCallback` for this activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveShareImage()
                    } else {
                        val permissionUtils = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        permissionUtils.callback(SharePermissionCallback(this@ShareActivity))
                        permissionUtils.request()
                    }
                }
                btnCopy.onClick {
                    // Each `{link}` placeholder becomes the share link, or is removed when the
                    // link is null; nothing is copied when `shareContent` is null.
                    val content = bean.shareContent?.replace("{link}", bean.shareLink ?: "")
                    content?.copyToClipboard()
                }
            }
        }
    }

    companion object {
        /**
         * Opens the page from any given `Context` with a plain explicit intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ShareActivity::class.java))
        }
    }
}
