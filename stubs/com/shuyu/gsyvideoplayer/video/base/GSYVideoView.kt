// Stand-in for GSYVideoPlayer's GSYVideoView (com.shuyu.gsyvideoplayer.video.base), which is not served
// here: written from this project's callers. A FrameLayout (built in code) that runs the player state
// machine on the shared GSYVideoManager and fires GSYSampleCallBack / progress callbacks; it decodes nothing.
package com.shuyu.gsyvideoplayer.video.base

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener

open class GSYVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val CURRENT_STATE_NORMAL = 0
        const val CURRENT_STATE_PREPAREING = 1
        const val CURRENT_STATE_PLAYING = 2
        const val CURRENT_STATE_PAUSE = 5
        const val CURRENT_STATE_AUTO_COMPLETE = 6
        const val CURRENT_STATE_ERROR = 7
    }

    var currentState = CURRENT_STATE_NORMAL
        private set

    @JvmField protected var mUrl: String? = null
    @JvmField protected var mTitle: String = ""
    @JvmField protected var mCache = false
    @JvmField protected var mMapHeadData: Map<String, String>? = null
    @JvmField protected var mPlayTag: String? = null
    @JvmField protected var mSeekOnStart = 0L
    @JvmField protected var mStartAfterPrepared = true
    @JvmField protected var mVideoAllCallBack: GSYSampleCallBack? = null
    @JvmField protected var mProgressListener: GSYVideoProgressListener? = null
    private var pauseWhenPrepared = false

    var isLooping = false

    /** The view playing for this player (this one: fullscreen moves this same view). */
    open val currentPlayer: GSYVideoView get() = this

    val gsyVideoManager: GSYVideoManager get() = GSYVideoManager.instance()

    private val ownsEngine get() = gsyVideoManager.listener === this

    val currentPositionWhenPlaying: Long get() = if (ownsEngine) gsyVideoManager.currentPosition else 0L

    val duration: Long get() = if (ownsEngine) gsyVideoManager.duration else 0L

    init {
        setBackgroundColor(Color.BLACK)
    }

    open fun setUp(url: String?, cacheWithPlay: Boolean, title: String?): Boolean {
        mUrl = url
        mCache = cacheWithPlay
        mTitle = title ?: ""
        if (ownsEngine) gsyVideoManager.releaseMediaPlayer()
        setStateAndUi(CURRENT_STATE_NORMAL)
        return true
    }

    fun setMapHeadData(mapHeadData: Map<String, String>?) { mMapHeadData = mapHeadData }
    fun setPlayTag(playTag: String?) { mPlayTag = playTag }
    fun getPlayTag(): String? = mPlayTag
    fun setSeekOnStart(seekOnStart: Long) { mSeekOnStart = seekOnStart }
    fun setStartAfterPrepared(startAfterPrepared: Boolean) { mStartAfterPrepared = startAfterPrepared }
    fun setVideoAllCallBack(callBack: GSYSampleCallBack?) { mVideoAllCallBack = callBack }
    fun setGSYVideoProgressListener(listener: GSYVideoProgressListener?) { mProgressListener = listener }

    /** Prepares the source set by [setUp]; playback starts once prepared if startAfterPrepared. */
    open fun startPlayLogic() {
        if (mUrl.isNullOrEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR)
            return
        }
        pauseWhenPrepared = false
        setStateAndUi(CURRENT_STATE_PREPAREING)
        gsyVideoManager.prepare(this)
    }

    open fun onVideoPause() {
        when (currentState) {
            CURRENT_STATE_PREPAREING -> pauseWhenPrepared = true
            CURRENT_STATE_PLAYING -> {
                gsyVideoManager.pause()
                setStateAndUi(CURRENT_STATE_PAUSE)
            }
        }
    }

    open fun onVideoResume() {
        pauseWhenPrepared = false
        if (currentState == CURRENT_STATE_PAUSE && ownsEngine) {
            setStateAndUi(CURRENT_STATE_PLAYING)
            gsyVideoManager.start()
        }
    }

    open fun seekTo(position: Long) {
        if (ownsEngine) {
            gsyVideoManager.seekTo(position)
            onEngineProgress()
        }
    }

    /** Stops playback if this view owns the engine and returns to the normal state. */
    open fun release() {
        if (ownsEngine) gsyVideoManager.releaseMediaPlayer()
        onEngineReleased()
    }

    /** Every state change passes here; subclasses override it to update their controls. */
    protected open fun setStateAndUi(state: Int) {
        currentState = state
    }

    internal fun onEnginePrepared() {
        mVideoAllCallBack?.onPrepared(mUrl, mTitle, this)
        when {
            pauseWhenPrepared -> setStateAndUi(CURRENT_STATE_PAUSE)
            mStartAfterPrepared -> {
                if (mSeekOnStart > 0) gsyVideoManager.seekTo(mSeekOnStart)
                mSeekOnStart = 0
                setStateAndUi(CURRENT_STATE_PLAYING)
                gsyVideoManager.start()
                onEngineProgress()
            }
        }
        pauseWhenPrepared = false
    }

    internal fun onEngineProgress() {
        val listener = mProgressListener ?: return
        val position = gsyVideoManager.currentPosition
        val total = gsyVideoManager.duration
        val percent = if (total > 0) position * 100 / total else 0L
        listener.onProgress(percent, percent, position, total)
    }

    internal fun onEngineCompleted() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE)
        mVideoAllCallBack?.onAutoComplete(mUrl, mTitle, this)
    }

    /** Playback was taken away or released: an unfinished play reports onComplete. */
    internal fun onEngineReleased() {
        val wasActive = currentState == CURRENT_STATE_PREPAREING || currentState == CURRENT_STATE_PLAYING ||
            currentState == CURRENT_STATE_PAUSE
        pauseWhenPrepared = false
        setStateAndUi(CURRENT_STATE_NORMAL)
        if (wasActive) mVideoAllCallBack?.onComplete(mUrl, mTitle, this)
    }
}
