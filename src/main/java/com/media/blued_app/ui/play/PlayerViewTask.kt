package com.media.blued_app.ui.play

import com.media.blued_app.widget.FullPlayerView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
 * Prepares the line set on [player] when nothing started it yet: while the pre-roll ad shows it only loads (it does
 * not start after prepared); the skip starts it.
 */
class PlayerViewTask(private val player: FullPlayerView) : Runnable {
    override fun run() {
        if (player.currentState == GSYVideoView.CURRENT_STATE_NORMAL) player.startPlayLogic()
    }
}
