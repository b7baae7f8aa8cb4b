// Stand-in for ShapeBlurView (net.center.blurview), which is not served here: written from this project's
// callers. It keeps the blur mode, blur radius, corner radii and overlay colour and paints that colour, opaque,
// over its rounded outline: it blurs nothing, and a blur would leave what lies behind unreadable.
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
    var overlayColor: ColorStateList = ColorStateList.valueOf(Color.WHITE)
    /** Corner radii in px: top-left, top-right, bottom-right, bottom-left. */
    val cornerRadii = FloatArray(4)
    val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)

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
        overlayPaint.color = overlayColor.getColorForState(drawableState, Color.WHITE) or Color.BLACK
        canvas.drawPath(path, overlayPaint)
    }

    /** Settings to apply to a ShapeBlurView; -1 / 0 mean "leave as is". */
    class Builder(val context: Context) {
        var blurMode = -1
        var blurRadius = 0f
        var overlayColor: ColorStateList = ColorStateList.valueOf(Color.WHITE)
        val cornerRadii = FloatArray(4)
    }
}
