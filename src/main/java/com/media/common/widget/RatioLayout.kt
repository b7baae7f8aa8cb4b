/*
 * Forces an exact height of width divided by ratio, then lets FrameLayout measure the children to
 * it.
 */
package com.media.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame whose height follows its width by [ratio] (width / height); 2.5 by default, as ad banners. */
class RatioLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var ratio = 2.5f
        set(value) {
            field = value
            // So the new ratio applies at the next measure.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Without a width to follow, the frame measures as usual.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || ratio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // E.g. width 1000 and ratio 2.5 give exactly 400. The parent's height spec is ignored,
            // and under AT_MOST the width taken is the most allowed.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((width / ratio).toInt(), MeasureSpec.EXACTLY))
        }
    }
}
