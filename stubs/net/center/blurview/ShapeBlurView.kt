// Stand-in for ShapeBlurView (net.center.blurview), which is not served here: written from this project's
// callers. It keeps the blur mode, blur radius, corner radii and border settings and draws the rounded
// border; it blurs nothing (the content behind shows through unchanged).
package net.center.blurview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

open class ShapeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var blurMode = 0
    var blurRadius = 0f
    /** Set when the blur settings changed and the next draw has to redo the blur. */
    var isBlurDirty = false
    var borderWidth = 0f
    var borderColor: ColorStateList = ColorStateList.valueOf(Color.WHITE)
    /** Corner radii in px: top-left, top-right, bottom-right, bottom-left. */
    val cornerRadii = FloatArray(4)
    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    private val path = Path()
    private val rect = RectF()

    fun getState(): IntArray = drawableState

    /** Rebuilds the outline from the size and [cornerRadii]. */
    fun updatePath() {
        path.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        val (tl, tr, br, bl) = cornerRadii
        path.addRoundRect(rect, floatArrayOf(tl, tl, tr, tr, br, br, bl, bl), Path.Direction.CW)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath()
    }

    override fun onDraw(canvas: Canvas) {
        isBlurDirty = false
        if (borderWidth > 0f) {
            borderPaint.strokeWidth = borderWidth
            borderPaint.color = borderColor.getColorForState(drawableState, Color.WHITE)
            canvas.drawPath(path, borderPaint)
        }
    }

    /** Settings to apply to a ShapeBlurView; -1 / 0 mean "leave as is". */
    class Builder(val context: Context) {
        var blurMode = -1
        var blurRadius = 0f
        var borderColor: ColorStateList = ColorStateList.valueOf(Color.WHITE)
        val cornerRadii = FloatArray(4)
    }
}
