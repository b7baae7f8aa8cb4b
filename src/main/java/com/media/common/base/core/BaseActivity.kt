package com.media.common.base.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.qnmd.amldj.hv02rh.R
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.media.common.base.databinding.BaseTitleBarBinding
import kotlin.reflect.KClass

/**
 * Activity whose content is the binding [VB] (inflated through its static inflate), below an
 * optional title bar. onCreate runs [initViews], [initData] and [bindEvent] in that order.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    /** Null when [useTitleBar] is false. */
    var titleBinding: BaseTitleBarBinding? = null
        private set

    /** Where a swipe from the left edge began, or -1 when the touch did not start at the edge. */
    private var swipeStartX = -1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater, null)
        (binding as? ViewDataBinding)?.let {
            it.lifecycleOwner = this
            onDataBinding(it)
        }
        val title = if (useTitleBar()) BaseTitleBarBinding.inflate(layoutInflater) else null
        titleBinding = title
        if (title == null) {
            setContentView(binding.root)
        } else {
            title.titleLeftIcon.setOnClickListener { onBackPressed() }
            val titleHeight = resources.getDimensionPixelSize(R.dimen.title_bar_height)
            // Immersive bodies run under the status bar, so the title bar lies over the body;
            // otherwise it sits above it.
            setContentView(if (isImmersionEnabled()) FrameLayout(this).apply {
                addView(binding.root, MATCH_PARENT, MATCH_PARENT)
                addView(title.root, MATCH_PARENT, titleHeight)
            } else LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(title.root, MATCH_PARENT, titleHeight)
                addView(binding.root, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            })
        }
        initImmersionBar()
        initViews()
        initData()
        bindEvent()
    }

    /** Lets the view-model screens bind their model once the data binding exists. */
    internal open fun onDataBinding(binding: ViewDataBinding) {}

    private fun initImmersionBar() {
        if (!isImmersionEnabled() && !isTransparentStatusBar() && !isFullScreen()) return
        ImmersionBar.with(this).transparentStatusBar().apply {
            when {
                isFullScreen() -> hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                // Only the status bar turns transparent; the content stays below it.
                !isImmersionEnabled() -> fitsSystemWindows(true)
                // The title bar grows by the status-bar height, so its views stay below it.
                else -> titleBinding?.let { titleBar(it.titleLayout) }
            }
        }.init()
    }

    /** Runs [block] on the body binding. */
    fun bodyBinding(block: VB.() -> Unit) = binding.block()

    /** Runs [block] on the title bar; nothing happens without one. */
    fun titleBinding(block: BaseTitleBarBinding.() -> Unit) {
        titleBinding?.block()
    }

    fun setTitleText(text: CharSequence?) {
        titleBinding?.tvTitle?.text = text
    }

    /** The activity title also shows in the title bar. */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        setTitleText(title)
    }

    fun launchActivity(clazz: KClass<out Activity>) = startActivity(Intent(this, clazz.java))

    /** Shows the title bar above (or, when immersive, over) the body. */
    open fun useTitleBar() = true

    /** The body runs under a transparent status bar. */
    open fun isImmersionEnabled() = false

    /** The status bar turns transparent while the body stays below it. */
    open fun isTransparentStatusBar() = false

    /** Hides the status bar. */
    open fun isFullScreen() = false

    /** A swipe to the right that starts at the left edge closes the screen. */
    open fun isSwipeBackEnabled() = false

    /** Whether the screen needs a signed-in user; the base itself does not act on it. */
    open fun isLoginRequired() = false

    /** Whether the screen keeps its bottom clear; the base itself does not act on it. */
    open fun bottom() = true

    open fun initViews() {}

    open fun initData() {}

    open fun bindEvent() {}

    /** Loads the screen's data again, e.g. after a failed request. */
    open fun retry() {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isSwipeBackEnabled()) when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN ->
                swipeStartX = if (ev.x < EDGE_DP * resources.displayMetrics.density) ev.x else -1f
            MotionEvent.ACTION_UP -> if (swipeStartX >= 0 && ev.x - swipeStartX > window.decorView.width / 3) {
                swipeStartX = -1f
                finish()
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private companion object {
        const val EDGE_DP = 24
    }
}
