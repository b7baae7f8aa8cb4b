/*
 * Helpers for BRV adapters and paged lists. One forwards a flow to pageRefresh; the other two
 * change a single row by adapter position, which counts header rows while the mutable model list
 * does not.
 */
package com.media.blued_app.ext

import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.media.common.base.ext.pageRefresh
import kotlinx.coroutines.flow.Flow

/** Collects one page of this list flow into [pager]: added on success, its error shown on failure. */
fun <T> Flow<List<T>>.collectToPage(owner: LifecycleOwner, pager: PageRefreshLayout) = pageRefresh(owner, pager)

/** Rebinds the row at adapter [position] (headers counted), if there is one. */
fun refreshItem(position: Int, adapter: BindingAdapter) {
    // Positions outside the adapter are ignored, for example -1 from a holder that is no longer
    // bound.
    if (position in 0 until adapter.itemCount) adapter.notifyItemChanged(position)
}

/** Removes the model shown at adapter [position] (headers counted) and its row. */
fun removeItem(position: Int, adapter: BindingAdapter) {
    // With one header, position 3 removes model 2. A header position gives a negative index and is
    // ignored.
    val index = position - adapter.headerCount
    if (index !in adapter.mutable.indices) return
    adapter.mutable.removeAt(index)
    // The removal is reported with the adapter position, which is the row that was shown.
    adapter.notifyItemRemoved(position)
}
