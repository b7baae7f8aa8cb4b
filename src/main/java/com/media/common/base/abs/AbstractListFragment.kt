package com.media.common.base.abs

import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.setup
import com.media.common.base.core.BaseFragment
import com.media.common.base.databinding.RefreshListLayoutBinding

/**
 * A page showing one BRV list ([RefreshListLayoutBinding.list]) inside the paging
 * [RefreshListLayoutBinding.pager]. Subclasses register the item layouts in [addItemListType], bind
 * rows in [bindItem] and clicks in [onViewClick], and fill the pager from its onRefresh block
 * ([RemoteListFragment] does that from a request). The list is a grid of [getSpanCount] columns (one
 * column makes a linear list, [isAspectRatioEnabled] a flow grid), with the spacing hooks' gaps
 * along [getDividerOrientation], or the drawable [getDivider] between rows. The first load runs
 * when the page is first resumed (a pager resumes only its current page), through
 * [refreshIfRequested].
 */
abstract class AbstractListFragment : BaseFragment<RefreshListLayoutBinding>(), SwitchAble {

    private var switchType = SwitchType.GRID

    /** Whether the first load of the current view is still to run. */
    private var firstLoad = true

    /** Registers the item layouts of [rv] on its [adapter]. */
    open fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {}

    /** Binds the row [vh] to its model [item], after the row's data binding ran. */
    open fun bindItem(vh: BindingAdapter.BindingViewHolder, item: Any) {}

    /** Sets the rows' click listeners on [adapter]. */
    open fun onViewClick(adapter: BindingAdapter) {}

    /** Columns of the grid; 1 makes a linear list. */
    open fun getSpanCount(): Int = 1

    /**
     * Items keep their own aspect ratio, so the grid is a flow (staggered) one whose rows need not
     * line up.
     */
    open val isAspectRatioEnabled: Boolean
        get() = false

    /** Which gaps the spacing makes, as [DividerOrientation] tells; a linear list spaces its rows. */
    open fun getDividerOrientation(): DividerOrientation = DividerOrientation.HORIZONTAL

    /** Gap in px between items, unless [getHorizontalSpacing] or [getVerticalSpacing] differ. */
    open fun getItemSpacing(): Int = 0

    /** Gap in px between columns. */
    open fun getHorizontalSpacing(): Int = getItemSpacing()

    /** Gap in px between rows. */
    open fun getVerticalSpacing(): Int = getItemSpacing()

    /** A drawable drawn between rows in place of the spacing; 0 for none. */
    @DrawableRes
    open fun getDivider(): Int = 0

    override fun initViews() {
        firstLoad = true
        binding.list.run {
            layoutManager = newLayoutManager()
            val divider = getDivider()
            addItemDecoration(
                if (divider != 0) DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                    ContextCompat.getDrawable(context, divider)?.let { setDrawable(it) }
                } else SpacingDecoration(getHorizontalSpacing(), getVerticalSpacing(), getDividerOrientation())
            )
            setup { rv ->
                addItemListType(this, rv)
                onBind { getModel<Any?>()?.let { bindItem(this, it) } }
                onViewClick(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad && view != null) {
            firstLoad = false
            refreshIfRequested()
        }
    }

    /** The first load of the page; by default it loads, subclasses may make it depend on their arguments. */
    open fun refreshIfRequested() {
        refresh()
    }

    /** Loads the list again from its first page. */
    open fun refresh() {
        binding.pager.refresh()
    }

    override fun retry() = refresh()

    /** Runs [block] on the list. */
    fun configList(block: RecyclerView.() -> Unit) = binding.list.block()

    override fun setSwitchType(type: SwitchType) {
        switchType = type
        if (view != null) binding.list.run {
            layoutManager = newLayoutManager()
            invalidateItemDecorations()
        }
    }

    private fun newLayoutManager(): RecyclerView.LayoutManager {
        val spans = if (switchType == SwitchType.VERTICAL) 1 else getSpanCount()
        return when {
            spans <= 1 -> LinearLayoutManager(context)
            isAspectRatioEnabled -> StaggeredGridLayoutManager(spans, RecyclerView.VERTICAL)
            else -> GridLayoutManager(context, spans)
        }
    }
}

/**
 * Gaps of [h] px between columns and [v] px between rows, none at the edges. In a grid HORIZONTAL
 * spaces only the rows, VERTICAL only the columns and GRID both; a linear list always spaces its
 * rows.
 */
private class SpacingDecoration(val h: Int, val v: Int, val orientation: DividerOrientation) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        var spans = 1
        var column = 0
        var size = 1
        var firstRow = position == 0
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                spans = lm.spanCount
                column = lm.spanSizeLookup.getSpanIndex(position, spans)
                size = lm.spanSizeLookup.getSpanSize(position)
                firstRow = lm.spanSizeLookup.getSpanGroupIndex(position, spans) == 0
            }
            is StaggeredGridLayoutManager -> {
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                spans = lm.spanCount
                column = lp.spanIndex.coerceAtLeast(0)
                size = if (lp.isFullSpan) spans else 1
                firstRow = position < spans
            }
        }
        val columns = spans > 1 && orientation != DividerOrientation.HORIZONTAL
        val rows = spans == 1 || orientation != DividerOrientation.VERTICAL
        // Each column gives up the same width, so the columns stay equal.
        outRect.set(
            if (columns) column * h / spans else 0,
            if (rows && !firstRow) v else 0,
            if (columns) h - (column + size) * h / spans else 0,
            0,
        )
    }
}
