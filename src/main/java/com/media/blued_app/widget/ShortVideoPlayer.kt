package com.media.blued_app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.media.blued_app.ext.loadImage
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The player of a short-video page: the video's cover shows until playback runs, a tap pauses or resumes, and there
 * is no fullscreen button (the page is full screen already).
 */
class ShortVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StandardGSYVideoPlayer(context, attrs, defStyleAttr) {

    private val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(cover, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        fullscreenButton.visibility = View.GONE
        setOnClickListener {
            when (currentState) {
                CURRENT_STATE_PLAYING -> onVideoPause()
                CURRENT_STATE_PAUSE -> onVideoResume()
            }
        }
    }

    /** Sets [url] as the source, sent with [referer] (the CDN's referer header) when there is one. */
    fun setUpVideo(url: String?, referer: String?) {
        setMapHeadData(referer?.let { mapOf("referer" to it) })
        setUp(url, true, "")
    }

    fun setCoverUrl(url: String?) = cover.loadImage(url)

    /** Stops this player's playback and shows the cover again. */
    fun resetPlayer() {
        release()
        setSeekOnStart(0)
    }

    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        cover.isVisible = state != CURRENT_STATE_PLAYING && state != CURRENT_STATE_PAUSE
    }
}
