// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video), which is not
// served here: written from this project's callers. Adds, in code, a fullscreen button and window
// fullscreen (this view is moved into the activity's content and back) to GSYVideoView; it decodes nothing.
package com.shuyu.gsyvideoplayer.video

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

open class StandardGSYVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GSYVideoView(context, attrs, defStyleAttr) {

    val fullscreenButton: ImageView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_zoom)
        contentDescription = "fullscreen"
    }

    var isIfCurrentIsFullscreen = false
        private set

    @JvmField protected var mShowFullAnimation = true
    @JvmField protected var mNeedLockFull = false
    @JvmField protected var mAutoFullWithSize = false

    private var normalParent: ViewGroup? = null
    private var normalIndex = -1
    private var normalParams: ViewGroup.LayoutParams? = null
    private var hidStatusBar = false
    private var hidActionBar = false

    init {
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(fullscreenButton, FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.BOTTOM))
    }

    fun setShowFullAnimation(showFullAnimation: Boolean) { mShowFullAnimation = showFullAnimation }
    fun setNeedLockFull(needLockFull: Boolean) { mNeedLockFull = needLockFull }
    fun setAutoFullWithSize(autoFullWithSize: Boolean) { mAutoFullWithSize = autoFullWithSize }

    /** Moves this player over the whole activity content, hiding the action bar / status bar if asked. */
    open fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): StandardGSYVideoPlayer {
        if (isIfCurrentIsFullscreen) return this
        val activity = context.activity() ?: return this
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return this
        val parent = parent as? ViewGroup
        normalParent = parent
        normalIndex = parent?.indexOfChild(this) ?: -1
        normalParams = layoutParams
        parent?.removeView(this)
        content.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        hidStatusBar = statusBar
        if (statusBar) activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        hidActionBar = actionBar && (activity as? AppCompatActivity)?.supportActionBar?.isShowing == true
        if (hidActionBar) (activity as AppCompatActivity).supportActionBar?.hide()
        isIfCurrentIsFullscreen = true
        return this
    }

    /** Puts this player back where it was before fullscreen and reports onQuitFullscreen. */
    open fun onBackFullscreen() {
        if (!isIfCurrentIsFullscreen) return
        isIfCurrentIsFullscreen = false
        (parent as? ViewGroup)?.removeView(this)
        normalParent?.let { p ->
            val index = if (normalIndex in 0..p.childCount) normalIndex else -1
            if (normalParams != null) p.addView(this, index, normalParams) else p.addView(this, index)
        }
        normalParent = null
        normalParams = null
        val activity = context.activity()
        if (hidStatusBar) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (hidActionBar) (activity as? AppCompatActivity)?.supportActionBar?.show()
        hidStatusBar = false
        hidActionBar = false
        mVideoAllCallBack?.onQuitFullscreen(mUrl, mTitle, this)
    }

    private fun Context.activity(): Activity? {
        var c: Context? = this
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }
}
