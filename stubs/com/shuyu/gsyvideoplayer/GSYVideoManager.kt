// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which is not served here:
// written from this project's callers. It is the one shared engine: it holds the player view that owns
// playback, its position and duration, and moves the position on with a main-looper tick (1 s per tick,
// a fixed 60 s duration once prepared); it decodes nothing.
package com.shuyu.gsyvideoplayer

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class GSYVideoManager private constructor() {

    /** Player options (kept for the engine; nothing reads them since nothing decodes). */
    var optionModelList: List<VideoOptionModel> = emptyList()

    var currentPosition = 0L
        private set
    var duration = 0L
        private set
    var isPlaying = false
        private set

    /** The view that owns playback, or null. */
    internal var listener: GSYVideoView? = null
        private set
    private var prepared = false
    private val handler = Handler(Looper.getMainLooper())

    private val onPrepared = Runnable {
        prepared = true
        duration = DURATION_MS
        listener?.onEnginePrepared()
    }

    private val tick = object : Runnable {
        override fun run() {
            val view = listener ?: return
            currentPosition = (currentPosition + TICK_MS).coerceAtMost(duration)
            if (currentPosition >= duration) {
                if (view.isLooping) {
                    currentPosition = 0
                } else {
                    isPlaying = false
                    view.onEngineProgress()
                    view.onEngineCompleted()
                    return
                }
            }
            view.onEngineProgress()
            handler.postDelayed(this, TICK_MS)
        }
    }

    /** Makes [view] the owner and prepares its source; the previous owner is stopped first. */
    internal fun prepare(view: GSYVideoView) {
        val old = listener
        stopEngine()
        listener = view
        if (old != null && old !== view) old.onEngineReleased()
        handler.post(onPrepared)
    }

    internal fun start() {
        if (!prepared || isPlaying) return
        isPlaying = true
        handler.postDelayed(tick, TICK_MS)
    }

    internal fun pause() {
        isPlaying = false
        handler.removeCallbacks(tick)
    }

    fun seekTo(position: Long) {
        if (prepared) currentPosition = position.coerceIn(0, duration)
    }

    internal fun releaseMediaPlayer() {
        stopEngine()
        listener = null
    }

    private fun stopEngine() {
        handler.removeCallbacks(onPrepared)
        pause()
        prepared = false
        currentPosition = 0
        duration = 0
    }

    companion object {
        const val TICK_MS = 1000L
        const val DURATION_MS = 60_000L
        private val INSTANCE by lazy { GSYVideoManager() }

        @JvmStatic
        fun instance(): GSYVideoManager = INSTANCE

        @JvmStatic
        fun onPause() {
            INSTANCE.listener?.onVideoPause()
        }

        @JvmStatic
        fun onResume() {
            INSTANCE.listener?.onVideoResume()
        }

        @JvmStatic
        fun releaseAllVideos() {
            val view = INSTANCE.listener
            INSTANCE.releaseMediaPlayer()
            view?.onEngineReleased()
        }

        /** Leaves a window fullscreen shown in [context]'s activity; true when there was one. */
        @JvmStatic
        fun backFromWindowFull(context: Context?): Boolean {
            var c = context
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            val content = (c as? Activity)?.findViewById<ViewGroup>(android.R.id.content) ?: return false
            for (i in content.childCount - 1 downTo 0) {
                val child = content.getChildAt(i)
                if (child is StandardGSYVideoPlayer && child.isIfCurrentIsFullscreen) {
                    child.onBackFullscreen()
                    return true
                }
            }
            return false
        }
    }
}
