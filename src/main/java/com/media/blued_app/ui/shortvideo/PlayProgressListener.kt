package com.media.blued_app.ui.shortvideo

import com.media.blued_app.databinding.FragmentTiktokPlayerBinding
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/** Keeps the position of the page's player in [fragment], so the page resumes there; a finished play starts over. */
class PlayProgressListener(
    private val binding: FragmentTiktokPlayerBinding,
    private val fragment: TiktokPlayerFragment,
) : GSYVideoProgressListener {
    override fun onProgress(progress: Long, secProgress: Long, currentPosition: Long, duration: Long) {
        if (binding.playerView.currentState != GSYVideoView.CURRENT_STATE_PLAYING) return
        fragment.savedPosition = if (currentPosition < duration) currentPosition else 0L
    }
}
