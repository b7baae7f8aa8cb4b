package com.media.blued_app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.media.blued_app.entity.VideoLine
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.io.File

/**
 * The player of the video detail screen: it plays one of the lines of the video, switches line keeping the position,
 * offers "next episode" in its bottom bar, shows the cover until playback runs, and reports its position
 * ([notifyReport]), the URL it plays ([currentUrl]) and the end of a play ([playComplete]).
 */
class FullPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StandardGSYVideoPlayer(context, attrs, defStyleAttr) {

    /** True once a play ran to its end; false again when a new one starts. */
    val playComplete = MutableLiveData(false)
    val currentUrl = MutableLiveData<String>()
    /** The playback position in ms, on every tick. */
    val notifyReport = MutableLiveData<Long>()

    var showNext = false
    var onNext: (() -> Unit)? = null

    val tvNext = TextView(context).apply {
        text = "下一集"
        setTextColor(Color.WHITE)
        setPadding(24, 12, 24, 12)
    }
    private val bottom = LinearLayout(context).apply { addView(tvNext) }
    private val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var cacheWithPlay = false

    init {
        addView(cover, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(bottom, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.BOTTOM))
        tvNext.onClick { onNext?.invoke() }
        setGSYVideoProgressListener { _, _, position, _ -> notifyReport.value = position }
    }

    /** Sets up the selected line of [lines] (else the first) under [title], with [cover] shown until it plays. */
    fun setLines(lines: List<VideoLine>, cacheWithPlay: Boolean, cachePath: File?, title: String?, cover: String) {
        this.cacheWithPlay = cacheWithPlay
        this.cover.loadImage(cover)
        val line = lines.firstOrNull { it.isSelected } ?: lines.firstOrNull() ?: return
        currentUrl.value = line.playUrl
        setUp(line.playUrl, cacheWithPlay, title)
    }

    /** Plays [line] from the position reached on the current one. */
    fun switchLine(line: VideoLine) {
        val position = currentPositionWhenPlaying
        currentUrl.value = line.playUrl
        setUp(line.playUrl, cacheWithPlay, mTitle)
        setSeekOnStart(position)
        setStartAfterPrepared(true)
        startPlayLogic()
    }

    fun setShowBottom(show: Boolean) {
        bottom.isVisible = show
    }

    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        cover.isVisible = state != CURRENT_STATE_PLAYING && state != CURRENT_STATE_PAUSE
        when (state) {
            CURRENT_STATE_PREPAREING -> playComplete.value = false
            CURRENT_STATE_AUTO_COMPLETE -> playComplete.value = true
        }
    }
}
