/*
 * Turns a tap on empty space in a nested RecyclerView into a click on the nearest clickable
 * ancestor. onTouch follows one gesture through down, move, cancel and up using three fields. On
 * up it checks whether a child lies under the finger and, if none does, climbs the parent chain.
 */
package com.media.blued_app.binding

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

/**
 * For a file list nested in a post row: a tap on the list's blank space (no child under it) is
 * passed on as a click of the enclosing row, so the post still opens. Touches on a file and drags
 * are left to the list; the listener never consumes an event.
 */
class ProgressTouchListener : View.OnTouchListener {
    /**
     * Position of the last ACTION_DOWN in the list's own coordinates, compared with later events
     * to detect a drag.
     */
    private var downX = 0f
    private var downY = 0f
    private var tap = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                tap = true
            }
            MotionEvent.ACTION_MOVE -> {
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                // Example: with a slop of 16 px, moving 20 px along either axis makes the gesture
                // a drag, and no click follows.
                if (Math.abs(event.x - downX) > slop || Math.abs(event.y - downY) > slop) tap = false
            }
            MotionEvent.ACTION_CANCEL -> tap = false
            MotionEvent.ACTION_UP -> {
                val list = v as? RecyclerView
                if (tap && list?.findChildViewUnder(event.x, event.y) == null) {
                    // If no ancestor is clickable, nothing happens.
                    clickableParent(v)?.performClick()
                }
                tap = false
            }
        }
        // Returning false leaves scrolling and item clicks to the RecyclerView.
        return false
    }

    /** The nearest ancestor that handles clicks, which is the post row. */
    private fun clickableParent(v: View): View? {
        var parent = v.parent
        while (parent is View) {
            if (parent.isClickable) return parent
            parent = parent.parent
        }
        return null
    }
}
