/*
 * Shows a web page in a WebView whose URL comes from the launching intent and exposes a bridge
 * object named androidWP to its scripts. Scripts call the bridge to read the status-bar height and
 * the user nickname, to open ad links, and to go back or close, the last two handed to the UI
 * thread through BackActionRunnable. When the activity is finishing, onPause detaches and destroys
 * the WebView.
 */
package com.media.blued_app.ui

import android.app.Activity
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.gyf.immersionbar.ImmersionBar
import com.media.blued_app.AdRouter
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActWebBinding
import com.media.common.base.core.BaseActivity

/**
 * H5页面
 */
class WebActivity : BaseActivity<ActWebBinding>() {

    private val webUrl by lazy { intent.getStringExtra("KEY_URL") }


    override fun bindEvent() {
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                allowFileAccess = true;
            }

            addJavascriptInterface(MyJavascriptInterface(this@WebActivity, this), "androidWP")

            // Adds the height with & when the URL already has a query, so page?a=1 becomes
            // page?a=1&navBarHeight=25; otherwise it adds it with ?.
            loadUrl(webUrl + if (webUrl?.contains('?') == true) "&navBarHeight=25" else "?navBarHeight=25")
        }
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            // The WebView is detached before destroy, and the parent check stops a later pass from
            // repeating teardown.
            if (binding.webView.parent != null) {
                (binding.webView.parent as ViewGroup).removeView(binding.webView)
                binding.webView.stopLoading()
                binding.webView.settings.javaScriptEnabled = false
                binding.webView.clearHistory()
                binding.webView.removeAllViews()
                binding.webView.destroy()
            }
        }
    }
    inner class MyJavascriptInterface(context: Activity, view: WebView) {

        val activity: Activity = context
        val webView: WebView = view

        @JavascriptInterface
        fun getBarHeight(): Int {
            return ImmersionBar.getStatusBarHeight(activity)
        }

        @JavascriptInterface
        fun getUserCode(): String = GlobalData.userInfo?.nickname ?: ""

        @JavascriptInterface
        fun jumpIntent(key: String) {
            when (key) {
                "chargeVip", "chargeDiamonds", "share", "service", "bandPhone" -> Unit
                "finish" -> {
                    // Bridge methods run off the main thread, so navigation is posted to it; mode
                    // 1 skips web history, and mode 0 tries it first.
                    activity.runOnUiThread(BackActionRunnable(this@MyJavascriptInterface, 1))
                }

                "back" -> {
                    activity.runOnUiThread(BackActionRunnable(this@MyJavascriptInterface, 0))
                }
            }
        }

        @JavascriptInterface
        fun jumpAd(link: String) {
            AdRouter.openLink(activity, link)
        }
    }
}
