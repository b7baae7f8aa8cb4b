/*
 * Moves its text with a Scroller handed to TextView.setScroller, whose computeScroll moves the
 * view to the scroller's position each frame. startScroll measures the pass and posts the restart
 * runnable, which starts the scroller. computeScroll here sees the pass finish and posts the same
 * runnable after interval. Size, text and attach changes call startScroll again, and detaching
 * drops the pending restart.
 */
package com.media.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView

/**
 * One line of text that runs from the right edge out past the left edge at [speed], again and
 * again, [interval] apart. Each pass restarts when the text or the size changes.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Pixels per second. */
    var speed = 60 * resources.displayMetrics.density

    /** Milliseconds between the end of one pass and the start of the next. */
    var interval = 1000L

    private var scroller: Scroller? = null

    /** Scroll x where each pass begins: minus the width, so the text starts beyond the right edge. */
    private var scrollStart = 0

    /** True from the end of a pass until the next one starts. */
    private var isPaused = true

    private var restart: Runnable? = null

    init {
        // One line with no ellipsis and horizontal scrolling, so the whole text is drawn even when
        // it is wider than the view.
        isSingleLine = true
        ellipsize = null
        setHorizontallyScrolling(true)
    }

    /** Starts a pass now; when it ends, the next follows after [interval]. */
    fun startScroll() {
        // Drops a queued pass so repeated calls never run two.
        removeCallbacks(restart)
        val scroller = scroller ?: Scroller(context, LinearInterpolator()).also {
            scroller = it
            setScroller(it)
        }
        scroller.abortAnimation()
        scrollStart = -width
        // E.g. width 300 and text 500 pixels: the pass starts at -300 and covers 800; at density 2
        // the speed is 120, so it lasts 6666 ms.
        val distance = paint.measureText(text.toString()).toInt() + width
        val duration = (distance * 1000 / speed).toInt()
        // Scrolls horizontally from scrollStart by distance pixels over duration milliseconds, with
        // no vertical movement. invalidate then triggers the redraw.
        restart = Runnable {
            scroller.startScroll(scrollStart, 0, distance, 0, duration)
            invalidate()
            isPaused = false
        }.also { post(it) }
    }

    override fun computeScroll() {
        super.computeScroll()
        // The pass is over: wait, then run the next one.
        if (!isPaused && scroller?.isFinished == true) {
            // Set before posting, so frames drawn during the wait queue no more restarts.
            isPaused = true
            // The same runnable, so the next pass reuses the measurements from the last
            // startScroll.
            postDelayed(restart, interval)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The first text arrives while the view is still being built, before it has a size.
        if (isLaidOut) startScroll()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        startScroll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isLaidOut) startScroll()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(restart)
        isPaused = true
        super.onDetachedFromWindow()
    }
}
