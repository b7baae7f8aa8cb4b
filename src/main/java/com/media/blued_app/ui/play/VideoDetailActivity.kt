/*
 * Shows a video detail screen: it loads the video named by the intent's id and link id through the
 * view model, then sets up the player, an optional countdown ad, and purchase or VIP prompts from
 * each detail it receives. initViews wires the click handlers and the GSY player options, with
 * playback held back until bindEvent starts it. bindEvent calls retry and observes the detail. The
 * player's progress reports are stored in playPosition and sent to the history endpoint 30 seconds
 * after the first report, and again on pause. Both sends happen only once 30 seconds have been
 * played. onPause and onDestroy cancel the pending history job, and onDestroy also releases the
 * player and orientation listener.
 */
package com.media.blued_app.ui.play

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.media.blued_app.GlobalData
import com.media.blued_app.binding.bindAdBannerDefaults
import com.media.blued_app.databinding.ActivityVideoDetailBinding
import com.media.blued_app.dialog.BaseDialog
import com.media.blued_app.dialog.SwitchLineDialog
import com.media.blued_app.dialog.VerifyDialog
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.showDialog
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mine.VipActivity
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseVmActivity
import com.media.common.base.ext.countDown
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoDetailActivity : BaseVmActivity<ActivityVideoDetailBinding, VideoViewModel>() {

    /**
     * Both ids come from the extras written by start; a missing extra becomes an empty string.
     */
    private val vid by lazy { intent.getStringExtra("id") ?: "" }
    private val linkId by lazy { intent.getStringExtra("linkId") ?: "" }
    private var lineDialog: SwitchLineDialog? = null
    /**
     * Last position from notifyReport, in milliseconds, because reportHistory divides it by 1000
     * to send seconds.
     */
    private var playPosition: Long = 0
    private lateinit var orientationUtils: OrientationUtils
    private var adJob: Job? = null
    /**
     * Non-null while a delayed history report is pending; onPause resets it so the next progress
     * report can schedule another.
     */
    private var historyJob: Job? = null
    /**
     * Shared with the player through setMapHeadData, so the referer must be put in before build is
     * called.
     */
    private val headers = ArrayMap<String, String>()
    private val titles by lazy { listOf("简介") }
    private val fragments by lazy { listOf(VideoDetailFragment()) }

    private fun reportHistory() {
        // Positions below 30 seconds are not sent: 29500 is skipped, while 45000 is sent as time
        // "45".
        if (playPosition < 30000) return
        RequestRepository.post<Any>(
            "movie/doHistory",
            "id" to viewModel.videoDetail.value?.videoId,
            "time" to (playPosition / 1000).toString(),
            "link_id" to viewModel.videoLine.value?.linkId
        ).lifecycle(this, {})
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun initViews() {
        binding.tvSwitch.onClick {
            val detail = viewModel.videoDetail.value ?: return@onClick
            val lines = detail.playLinks ?: return@onClick
            // Repeated taps while the dialog is open do not stack a second dialog.
            if (lineDialog?.isShowing == true) return@onClick
            lineDialog = SwitchLineDialog(this, lines) {
                binding.playerView.switchLine(this)
            }.also { it.show() }
        }
        binding.ivBack.onClick {
            if (binding.playerView.isIfCurrentIsFullscreen) {
                binding.playerView.onBackFullscreen()
            } else finish()
        }
        headers["referer"] = GlobalData.systemInfo?.cdnHeader
        binding.pager.adapter = PagerAdapter(fragments, this)
        binding.tabLayout.setViewPager(binding.pager, titles)
        orientationUtils = OrientationUtils(this, binding.playerView)
        // Rotation handling stays off until onPrepared turns it on, so the screen does not flip
        // before the video is ready.
        orientationUtils.setEnable(false)
        GSYVideoOptionBuilder()
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setAutoFullWithSize(true)
            .setStartAfterPrepared(false)
            .setMapHeadData(headers)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    orientationUtils.setEnable(true)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    orientationUtils.backToProtVideo()
                }
            }).build(binding.playerView)
        binding.playerView.fullscreenButton.onClick {
            // Forces a landscape turn through orientationUtils before opening the full-screen
            // window.
            orientationUtils.setIsLand(0)
            orientationUtils.resolveByClick()
            binding.playerView.startWindowFullscreen(this, true, true)
        }
        binding.playerView.playComplete.observe(this) {
            if (it) {
                // Full screen is left first so the prompt that follows appears over the normal
                // window.
                if (binding.playerView.isIfCurrentIsFullscreen) {
                    binding.playerView.onBackFullscreen()
                }
                val detail = viewModel.videoDetail.value
                if (detail?.playErrorType == "need_buy") {
                    showBuyDialog(viewModel.videoDetail.value!!)
                } else if (detail?.playErrorType == "need_vip") {
                    BaseDialog(null).apply {
                        setTitle("温馨提示")
                        setContent("本视频完整版仅限VIP浏览，\n升级会员后可享受更多特权。", center = true)
                        setNegativeButton("取消") {}
                        setPositiveButton("开通VIP") { VipActivity.start(this@VideoDetailActivity) }
                        onDismissListener = {}
                    }.showDialog(supportFragmentManager, "official")
                }
            }
        }
        binding.playerView.currentUrl.observe(this) {}
        binding.playerView.notifyReport.observe(this) { current ->
            playPosition = current
            // Only the first report since start or the last pause launches the delayed job, so at
            // most one report is pending.
            if (historyJob == null) {
                historyJob = lifecycleScope.launch {
                    delay(30000)
                    reportHistory()
                }
            }
        }
        binding.tvPayType.onClick {
            val detail = viewModel.videoDetail.value ?: return@onClick
            if (detail.playErrorType == "need_buy") {
                showBuyDialog(detail)
            } else if (detail.playErrorType == "need_vip") {
                VipActivity.start(this)
            }
        }
    }

    override fun bindEvent() {
        retry()
        viewModel.videoDetail.observe(this) { detail ->
            if (detail.playErrorType == "captcha") {
                // A successful verification calls retry, which reloads the detail and runs this
                // observer again.
                VerifyDialog { retry() }.show(supportFragmentManager, "dialog")
            }
            binding.playerView.apply {
                showNext = detail.hasMultipleLines()
                // Opens the next entry of the detail's links when the "next" button is used
                onNext = {
                    val current = viewModel.videoLine.value
                    if (current != null) {
                        detail.links?.let { links ->
                            val i = links.indexOf(current)
                            if (i + 1 < links.size) {
                                val id = links[i + 1].linkId
                                // The screen is replaced by a new instance with the same video id
                                // and the next link id.
                                finish()
                                start(this@VideoDetailActivity, vid, id)
                            }
                        }
                    }
                }
                tvNext.visibility = if (showNext) View.VISIBLE else View.GONE
                detail.playLinks?.let {
                    setLines(it, false, null, detail.videoName, detail.imageY ?: "")
                    binding.playerView.setShowBottom(false)
                    // The ad shows only when ads exist and the show time is all digits. "5" counts
                    // down five steps, while "5s" skips the ad and starts playback directly.
                    if (!detail.playAds.isNullOrEmpty() && !detail.playAdShowTime.isNullOrEmpty() && TextUtils.isDigitsOnly(
                            detail.playAdShowTime)
                    ) {
                        binding.movieAd.isVisible = true
                        // A detail emitted again, for example after retry, cancels the old
                        // countdown so two timers never write to timeAd.
                        if (adJob?.isActive == true) {
                            adJob?.cancel()
                        }
                        binding.banner.bindAdBannerDefaults(detail.playAds)
                        // During the countdown the timer opens the VIP screen; when the countdown
                        // finishes, this click is replaced or the ad is hidden.
                        binding.timeAd.onClick { VipActivity.start(this@VideoDetailActivity) }
                        adJob = detail.playAdShowTime?.toInt()?.countDown(lifecycleScope, { remaining ->
                            binding.timeAd.text =
                                getString(R.string.time_remain1, remaining)
                        }, {
                            binding.timeAd.text = "跳过广告"
                            // Without auto-jump the user must tap the skip label; with it, the ad
                            // hides and playback starts as soon as the countdown ends.
                            if (!detail.playAdAutoJump) {
                                binding.timeAd.onClick {
                                    binding.movieAd.isVisible = false
                                    binding.playerView.setStartAfterPrepared(true)
                                    binding.playerView.startPlayLogic()
                                }
                            } else {
                                binding.movieAd.isVisible = false
                                binding.playerView.setStartAfterPrepared(true)
                                binding.playerView.startPlayLogic()
                            }
                        })
                    } else {
                        binding.playerView.setStartAfterPrepared(true)
                        binding.playerView.startPlayLogic()
                    }
                }
                if (detail.playErrorType == "need_buy") {
                    binding.tvPayType.setBackgroundResource(R.drawable.btn_yellow_bg)
                    binding.tvPayType.setTextColor(binding.playerView.resources.getColor(R.color.white))
                    binding.tvPayType.isVisible = true
                    binding.tvPayType.text = detail.playError
                } else if (detail.playErrorType == "need_vip") {
                    binding.tvPayType.setBackgroundResource(R.drawable.btn_blue_bg)
                    binding.tvPayType.setTextColor(binding.playerView.resources.getColor(R.color.white))
                    binding.tvPayType.isVisible = true
                    binding.tvPayType.text = detail.playError
                } else {
                    binding.playerView.setShowBottom(true)
                    binding.tvPayType.isVisible = false
                }
                // playedDuration is in seconds, so 90 becomes a 90000 ms start position.
                setSeekOnStart(detail.playedDuration * 1000L)
                postDelayed(PlayerViewTask(binding.playerView), 400)
            }
        }
    }

    override fun onBackPressed() {
        // Portrait is restored first; backFromWindowFull returns true when it closed a full-screen
        // window, and that consumes the back press.
        orientationUtils.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The view is released before the global manager and the orientation listener. The pending
        // history job is cancelled so it cannot report after the screen is gone.
        binding.playerView.release()
        GSYVideoManager.releaseAllVideos()
        orientationUtils.releaseListener()
        historyJob?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        // Sends the current position if at least 30 seconds were played. It then clears the job so
        // that progress after resume starts a new 30-second wait.
        reportHistory()
        historyJob?.cancel()
        historyJob = null
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun retry() {
        // Also called after captcha verification and after a purchase, so the detail and its
        // playErrorType are refreshed.
        viewModel.load(vid, linkId)
    }

    private fun showBuyDialog(detail: VideoDetail) {
        BaseDialog(null).apply {
            setTitle("温馨提示")
            setContent("支持原创，支持作者！\n支付${detail.money}金币解锁观看完整版。", center = true)
            setNegativeButton("取消") {}
            setPositiveButton("立即购买") {
                // The purchase is sent for the current line's link id; success reloads the detail,
                // so the new playErrorType updates the player and the pay button.
                RequestRepository.post<Any>(
                    "movie/doBuy",
                    "id" to vid,
                    "link_id" to viewModel.videoLine.value?.linkId
                ).lifecycle(this@VideoDetailActivity, {
                    retry()
                })
            }
            onDismissListener = {}
        }.showDialog(supportFragmentManager, "official")
    }

    companion object {
        /**
         * A null linkId is stored as a null extra, which the lazy linkId property turns into an
         * empty string.
         */
        fun start(context: Context, id: String, linkId: String? = null) {
            Intent(context, VideoDetailActivity::class.java).let {
                it.putExtra("id", id)
                it.putExtra("linkId", linkId)
                context.startActivity(it)
            }
        }
    }
}
