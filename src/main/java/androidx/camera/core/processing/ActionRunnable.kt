package androidx.camera.core.processing

import com.media.common.widget.MarqueeTextView

class ActionRunnable(
    val firstValue: Int,
    val secondValue: Int,
    val id: Int,
    val target: Any?,
) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                target as SurfaceEdge;
                SurfaceEdge.a(target, firstValue, secondValue);
            }
            else -> {
                target as MarqueeTextView;
                // Scrolls horizontally from scrollStart by firstValue pixels over secondValue
                // milliseconds, with no vertical movement. invalidate then triggers the redraw.
                target.scroller!!.startScroll(target.scrollStart, 0, firstValue, 0, secondValue);
                target.invalidate();
                target.isPaused = false;
            }
        }
    }
}
