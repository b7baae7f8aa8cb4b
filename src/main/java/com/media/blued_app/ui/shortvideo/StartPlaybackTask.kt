package com.media.blued_app.ui.shortvideo

import com.media.blued_app.widget.ShortVideoPlayer

/**
 * Starts [player] from the position [fragment] reached before; only the page on screen plays, a page left before this
 * runs keeps its cover.
 */
class StartPlaybackTask(
    private val player: ShortVideoPlayer,
    private val fragment: TiktokPlayerFragment,
) : Runnable {
    override fun run() {
        if (!fragment.isResumed || fragment.isHidden) return
        player.setSeekOnStart(fragment.savedPosition)
        player.startPlayLogic()
    }
}
