/*
 * A checkable text view. setChecked stores the flag and calls refreshDrawableState, so
 * onCreateDrawableState runs and adds state_checked when checked; selectors in its drawables and
 * text colors then switch. Clicks do not toggle it; callers use setChecked or toggle.
 */
package com.media.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text with its image as a compound drawable (android:drawableTop and the like). It can be
 * checked: the checked state reaches the drawables' state lists and [OnCheckedChangeListener].
 */
class ImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
    }

    private var checked = false
    private var listener: OnCheckedChangeListener? = null

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun isChecked() = checked

    /** The listener hears only real changes. */
    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        refreshDrawableState()
        // Called after the drawable state is refreshed, so the listener sees the new look.
        listener?.onCheckedChanged(checked)
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray =
        super.onCreateDrawableState(extraSpace + 1).also {
            if (checked) mergeDrawableStates(it, intArrayOf(android.R.attr.state_checked))
        }
}
