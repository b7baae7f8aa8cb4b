/*
 * Plays one video full screen from a path given in the launch intent, with a flag that chooses the
 * cached-playlist setup. initViews configures the shared GSYVideoManager, builds the player
 * options, wires the replay and fullscreen buttons, and then starts playback after a short delay.
 * The lifecycle overrides pass pause, resume and release on to that same shared manager. Back
 * press first tries to leave window fullscreen before it closes the screen.
 */
package com.media.blued_app.ui.cache

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.media.blued_app.databinding.ActivityLocalPlayerBinding
import com.media.blued_app.ext.onClick
import com.media.common.base.core.BaseActivity
import com.media.common.base.util.ToastUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import java.io.File

class LocalPlayerActivity : BaseActivity<ActivityLocalPlayerBinding>() {

    /**
     * A missing extra becomes an empty string, and initViews treats that as a resource error.
     */
    private val url by lazy { intent.getStringExtra("url") ?: "" }
    /**
     * When the extra is absent the value defaults to true, so a caller that omits it gets the
     * cache setup.
     */
    private val isCache by lazy { intent.getBooleanExtra("bool", true) }
    /**
     * Assigned in initViews; onBackPressed and onDestroy use it, so both depend on initViews
     * having run first.
     */
    private lateinit var orientationUtils: OrientationUtils

    companion object {
        /**
         * The extra keys must match the ones the lazy fields read, "url" and "bool".
         */
        fun start(context: Context, url: String, isCache: Boolean) {
            context.startActivity(Intent(context, LocalPlayerActivity::class.java).apply {
                putExtra("url", url)
                putExtra("bool", isCache)
            })
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun initViews() {
        if (url.isEmpty()) {
            ToastUtil.show("资源出错")
            finish()
        }
        // The option list on the shared manager is replaced, not appended, so the protocol
        // whitelist applies to every later player that uses the manager. The whitelist lets
        // ijkplayer open file, crypto and network segments named by a local playlist.
        if (isCache) {
            CacheFactory.setCacheManager(ProxyCacheManager::class.java)
            GSYVideoManager.instance().optionModelList = listOf(
                VideoOptionModel(
                    IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                    "protocol_whitelist",
                    "crypto,file,http,https,tcp,tls,udp"
                )
            )
        }
        orientationUtils = OrientationUtils(this, binding.fullPlayer)
        // Rotation stays off until onPrepared turns it on, so the screen does not rotate before
        // the video is ready.
        orientationUtils.isEnable = false
        GSYVideoOptionBuilder().apply {
            setShowFullAnimation(true)
            setNeedLockFull(true)
            setAutoFullWithSize(true)
            setStartAfterPrepared(true)
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    orientationUtils.isEnable = true
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // Leaving fullscreen through the player returns the orientation helper to
                    // portrait.
                    orientationUtils.backToProtVideo()
                }
            })
        }.build(binding.fullPlayer)
        val cacheVideo = Uri.fromFile(File(url))
        binding.run {
            btnReplay.onClick {
                it.visibility = View.GONE
                flReplay.visibility = View.GONE
                fullPlayer.startPlayLogic()
            }
            fullPlayer.apply {
                isLooping = true
                setShowFullAnimation(false)
                setNeedLockFull(true)
                setAutoFullWithSize(true)
                fullscreenButton.onClick {
                    orientationUtils.resolveByClick()
                    startWindowFullscreen(this@LocalPlayerActivity, true, true)
                }
                // In cache mode the path goes through Uri.fromFile and back, so an absolute path
                // such as /a/b/local.m3u8 comes out unchanged; otherwise the raw url is used.
                setUp(if (isCache) cacheVideo.path else url, true, "")
                postDelayed({
                    startPlayLogic()
                }, 400)
            }
        }
    }

    override fun onBackPressed() {
        orientationUtils.backToProtVideo()
        // Returns true when a window fullscreen player was closed; the activity then stays open
        // and only the fullscreen view goes away.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // GSYVideoManager is shared, so players are released here or they outlive this screen,
        // and so is the orientation helper's listener.
        GSYVideoManager.releaseAllVideos()
        orientationUtils.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }
}
