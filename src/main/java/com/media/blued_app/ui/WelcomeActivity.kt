/*
 * Runs start-up as one coroutine: a ping of the configured base URL, then the system info. The
 * first ad in that info decides between a skippable countdown and opening the main screen at once.
 * A failure in either step turns the tip into a tap-to-retry that runs the same sequence again.
 * opened makes sure the main screen starts only once.
 */
package com.media.blued_app.ui

import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.media.blued_app.AdRouter
import com.media.blued_app.BluedApp
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActWelcomeBinding
import com.media.blued_app.entity.SystemInfo
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.countDown
import com.media.common.base.net.NetFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 启动页: checks the line to the server, loads the system info into [GlobalData], shows the splash ad with
 * its countdown, then opens [MainActivity].
 */
class WelcomeActivity : BaseActivity<ActWelcomeBinding>() {

    /**
     * Set on the first openMain call, so any later call, from the countdown's end or elsewhere,
     * does nothing.
     */
    private var opened = false

    override fun useTitleBar() = false

    override fun initViews() {
        binding.banner.isVisible = false
        binding.tvTime.isVisible = false
        // Tapping the tip retries, including after a failure has left its retry message there.
        binding.txtTips.onClick { retry() }
        retry()
    }

    override fun retry() {
        binding.txtTips.text = "正在连接线路…"
        lifecycleScope.launch {
            try {
                RequestRepository.ping(NetFactory.getInstance().getConfig().baseUrl)
                // first() takes the flow's first value and ends the collection.
                val info = RequestRepository.post<SystemInfo>("system/info").first()
                GlobalData.systemInfo = info
                binding.txtTips.text = ""
                showAd(info)
            } catch (e: Exception) {
                binding.txtTips.text = "线路连接失败，点击重试"
            }
        }
    }

    private fun showAd(info: SystemInfo) {
        val ad = info.ads?.firstOrNull()
        if (ad == null) {
            openMain()
            return
        }
        binding.imgAd.loadImage(ad.content)
        binding.imgAd.onClick { AdRouter.openAd(this, ad) }
        binding.tvTime.isVisible = true
        binding.tvTime.setOnClickListener(WelcomeClickListener(this, BluedApp.defaultMode))
        // coerceAtLeast(1) turns an ad time of 0 or less into 1, so the countdown always gets a
        // positive count. It is started in lifecycleScope.
        info.adShowTime.coerceAtLeast(1).countDown(lifecycleScope, { binding.tvTime.text = "跳过 $it" }, { openMain() })
    }

    fun openMain() {
        if (opened) return
        opened = true
        startActivity(Intent(this, MainActivity::class.java))
        // finish keeps the welcome screen out of the back stack.
        finish()
    }
}
