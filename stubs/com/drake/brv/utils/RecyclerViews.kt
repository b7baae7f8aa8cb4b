// Stand-in for BRV (com.drake.brv), which is not served here: written from this project's callers.
package com.drake.brv.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation

/** The list's adapter, which must be a [BindingAdapter]. */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw IllegalStateException("The RecyclerView's adapter is not a BindingAdapter")

/** The models of [bindingAdapter]; setting replaces them all. */
var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) { bindingAdapter.models = value }

/** Makes a new [BindingAdapter], lets [block] configure it, and sets it as this list's adapter. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    return this
}

fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

/** Adds [space] px gaps between items, see [DividerOrientation]. */
fun RecyclerView.dividerSpace(space: Int, orientation: DividerOrientation): RecyclerView {
    addItemDecoration(SpaceDecoration(space, orientation))
    return this
}

/** The project passes a size, not a drawable, so this is the same gap as [dividerSpace]. */
fun RecyclerView.divider(space: Int, orientation: DividerOrientation): RecyclerView = dividerSpace(space, orientation)

private class SpaceDecoration(val space: Int, val orientation: DividerOrientation) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Other layout managers get no gaps in this stub; BRV's DefaultDecoration also spaces
        // StaggeredGridLayoutManager lists.
        val lm = parent.layoutManager as? LinearLayoutManager ?: return
        if (position == RecyclerView.NO_POSITION) return
        val vertical = lm.orientation == RecyclerView.VERTICAL
        var between = 0 // gap before this item along the scroll direction
        var crossStart = 0
        var crossEnd = 0
        if (lm is GridLayoutManager) {
            val spans = lm.spanCount
            val lookup = lm.spanSizeLookup
            val column = lookup.getSpanIndex(position, spans)
            // The orientation that spaces only the lines across the scroll direction.
            val crossOnly = if (vertical) DividerOrientation.VERTICAL else DividerOrientation.HORIZONTAL
            if (orientation != crossOnly && lookup.getSpanGroupIndex(position, spans) > 0) between = space
            if (orientation == crossOnly || orientation == DividerOrientation.GRID) {
                // Shares the gaps so every column keeps the same width.
                crossStart = column * space / spans
                crossEnd = space - (column + lookup.getSpanSize(position)) * space / spans
            }
        } else if (position > 0) {
            between = space
        }
        if (vertical) outRect.set(crossStart, between, crossEnd, 0) else outRect.set(between, crossStart, 0, crossEnd)
    }
}
