// Stand-in for customseekbar's CustomSeekBar (com.zhenplay.customseekbar.app_kotlin), which is not served
// here: written from this project's callers. A View with a progress bar, a cache bar and a time bubble
// (progress in seconds); dragging it moves the progress and reports it to IProgressListener on release.
// Colours are given as colour resource ids, bar heights in dp and the text size in sp.
package com.zhenplay.customseekbar.app_kotlin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat

class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface IProgressListener {
        fun onProgressChanged(progress: Int)
    }

    var maxProgress = 100
    var progress = 0
    var cacheProgress = 0
    var progressBarHeight = 2f
    var cacheProgressBarHeight = 2f
    var progressBarColor = 0
    var cacheProgressBarColor = 0
    var textBgColor = 0
    var textColor = 0
    var textSize = 10

    /** True while the user drags; callers then leave [progress] alone. */
    var isDragging = false
        private set

    private var listener: IProgressListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setProgressListener(listener: IProgressListener?) {
        this.listener = listener
    }

    private fun color(resId: Int, fallback: Int) = if (resId != 0) ContextCompat.getColor(context, resId) else fallback

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun label(): String = "%02d:%02d".format(progress / 60, progress % 60)

    private fun bubbleWidth(): Float {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(), resources.displayMetrics)
        return paint.measureText("00:00") + dp(8f)
    }

    private fun bubbleHeight(): Float = paint.textSize + dp(4f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        bubbleWidth()
        val wanted = maxOf(bubbleHeight(), dp(progressBarHeight), dp(cacheProgressBarHeight)).toInt() +
            paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val bubbleW = bubbleWidth()
        val bubbleH = bubbleHeight()
        val left = paddingLeft + bubbleW / 2
        val right = width - paddingRight - bubbleW / 2
        val cy = height / 2f
        val max = maxProgress.coerceAtLeast(1)
        fun xOf(value: Int) = left + (right - left) * value.coerceIn(0, max) / max

        paint.color = Color.LTGRAY
        drawBar(canvas, left, right, cy, dp(progressBarHeight))
        paint.color = color(cacheProgressBarColor, Color.GRAY)
        drawBar(canvas, left, xOf(cacheProgress), cy, dp(cacheProgressBarHeight))
        paint.color = color(progressBarColor, Color.WHITE)
        drawBar(canvas, left, xOf(progress), cy, dp(progressBarHeight))

        val x = xOf(progress)
        rect.set(x - bubbleW / 2, cy - bubbleH / 2, x + bubbleW / 2, cy + bubbleH / 2)
        paint.color = color(textBgColor, Color.WHITE)
        canvas.drawRoundRect(rect, bubbleH / 2, bubbleH / 2, paint)
        paint.color = color(textColor, Color.BLACK)
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(label(), x, cy - (paint.descent() + paint.ascent()) / 2, paint)
    }

    private fun drawBar(canvas: Canvas, from: Float, to: Float, cy: Float, h: Float) {
        rect.set(from, cy - h / 2, to, cy + h / 2)
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveTo(event.x)
                isDragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onProgressChanged(progress)
            }
        }
        return true
    }

    private fun moveTo(x: Float) {
        val bubbleW = bubbleWidth()
        val left = paddingLeft + bubbleW / 2
        val right = width - paddingRight - bubbleW / 2
        val span = (right - left).coerceAtLeast(1f)
        progress = (((x - left) / span).coerceIn(0f, 1f) * maxProgress).toInt()
        invalidate()
    }
}
