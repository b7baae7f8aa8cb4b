// Stand-in for FloatingX's FxScopeHelper (com.petterp.floatingx.assist.helper), which is not served here:
// written from this project's callers. Builds a floating view from a layout and, through toControl(fragment),
// shows it over the fragment's root view (or the activity content) at the chosen gravity and margins.
// No dragging.
package com.petterp.floatingx.assist.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.listener.provider.IFxHolderProvider
import com.petterp.floatingx.view.FxViewHolder

class FxScopeHelper private constructor(builder: Builder) {
    val layoutId = builder.layoutId
    val gravity = builder.gravity
    val bottomBorderMargin = builder.bottomBorderMargin
    val rightBorderMargin = builder.rightBorderMargin
    val edgeAdsorption = builder.edgeAdsorption

    fun toControl(fragment: Fragment): Control =
        Control(this) { fragment.view as? ViewGroup ?: fragment.activity?.findViewById(android.R.id.content) }

    class Builder {
        internal var layoutId = 0
        internal var gravity: FxGravity? = null
        internal var bottomBorderMargin = 0f
        internal var rightBorderMargin = 0f
        internal var edgeAdsorption = false

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }
        /**
         * Only stored, and nothing here reads it, while FloatingX snaps the view to the nearest
         * edge after a drag.
         */
        fun enableEdgeAdsorption() = apply { edgeAdsorption = true }
        fun setBottomBorderMargin(margin: Float) = apply { bottomBorderMargin = margin }
        fun setRightBorderMargin(margin: Float) = apply { rightBorderMargin = margin }
        fun setGravity(gravity: FxGravity) = apply { this.gravity = gravity }
        fun build() = FxScopeHelper(this)
    }

    /** Shows, hides and fills the floating view; [parentOf] names the parent at show time. */
    class Control internal constructor(private val helper: FxScopeHelper, private val parentOf: () -> ViewGroup?) {
        private var holder: FxViewHolder? = null

        private fun holder(parent: ViewGroup): FxViewHolder = holder ?: FxViewHolder(
            FrameLayout(parent.context).also { box ->
                LayoutInflater.from(parent.context).inflate(helper.layoutId, box, true)
                box.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> place(v) }
            }
        ).also { holder = it }

        private fun place(view: View) {
            val parent = view.parent as? ViewGroup ?: return
            if (helper.gravity == FxGravity.RIGHT_OR_BOTTOM) {
                view.x = parent.width - view.width - helper.rightBorderMargin
                view.y = parent.height - view.height - helper.bottomBorderMargin
            } else {
                view.x = 0f
                view.y = 0f
            }
        }

        fun isShow(): Boolean = holder?.itemView?.let { it.parent != null && it.visibility == View.VISIBLE } == true

        fun show() {
            val parent = parentOf() ?: return
            val view = holder(parent).itemView
            if (view.parent !== parent) {
                (view.parent as? ViewGroup)?.removeView(view)
                parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            view.visibility = View.VISIBLE
            view.bringToFront()
        }

        fun hide() {
            val view = holder?.itemView ?: return
            (view.parent as? ViewGroup)?.removeView(view)
        }

        /** Binds content into the floating view (created if needed, shown or not). */
        fun updateViewContent(provider: IFxHolderProvider) {
            val holder = holder ?: parentOf()?.let { holder(it) } ?: return
            provider.onBind(holder)
        }
    }
}
