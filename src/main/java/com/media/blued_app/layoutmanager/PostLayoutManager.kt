/*
 * Places every adapter item at once in a fixed grid worked out from the item count and the list's
 * width. Nothing scrolls, so each layout pass rebuilds all children from position 0. Auto-measure
 * lets RecyclerView size the list from that same pass.
 */
package com.media.blued_app.layoutmanager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out a post's files as a non-scrolling picture grid, [spacing] pixels apart: one file takes
 * the full width at 16:9, two or four files go two to a row, any other count three to a row, in
 * square cells. The list wraps its height around the grid.
 */
class PostLayoutManager(private val spacing: Int) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Auto-measure makes RecyclerView run onLayoutChildren while measuring and take the children's
     * bounds as its size. This is how a wrap-content list gets the grid's height.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false

    private fun columns(count: Int) = when (count) {
        1 -> 1
        2, 4 -> 2
        else -> 3
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scrapping first lets the recycler hand back the same views when layout runs again,
        // instead of stacking new ones.
        detachAndScrapAttachedViews(recycler)
        val count = state.itemCount
        if (count == 0) return
        val columns = columns(count)
        val contentWidth = width - paddingLeft - paddingRight
        // Example: width 1000, no padding, spacing 10, three files gives (1000 - 20) / 3 = 326 per
        // cell. Integer division drops the remainder, and a list narrower than its gaps gives 0
        // rather than a negative size.
        val cellWidth = ((contentWidth - spacing * (columns - 1)) / columns).coerceAtLeast(0)
        // A single file at width 1000 gets a height of 1000 * 9 / 16 = 562.
        val cellHeight = if (count == 1) cellWidth * 9 / 16 else cellWidth
        for (position in 0 until count) {
            val child = recycler.getViewForPosition(position)
            addView(child)
            child.measure(
                View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY)
            )
            // Cells fill row by row: with three columns of 326, position 4 is column 1, row 1, so
            // left = 336 and top = 336.
            val left = paddingLeft + (position % columns) * (cellWidth + spacing)
            val top = paddingTop + (position / columns) * (cellHeight + spacing)
            layoutDecorated(child, left, top, left + cellWidth, top + cellHeight)
        }
    }
}
