package com.media.common.base.abs

import com.media.common.base.ext.pageRefresh
import kotlinx.coroutines.flow.Flow

/**
 * [AbstractListFragment] whose pages come from [remoteRequest]: each refresh or load-more of the
 * pager requests its page and adds the list to the pager; a failure shows the pager's error.
 */
abstract class RemoteListFragment<T> : AbstractListFragment() {

    /** The page number of the first request; the pager's first page (index 1) asks for it. */
    open val initialPage: Int
        get() = 1

    /** The list of items on [page]. */
    abstract fun remoteRequest(page: Int): Flow<List<T>>

    override fun initViews() {
        super.initViews()
        binding.pager.onRefresh { remoteRequest(index - 1 + initialPage).pageRefresh(this@RemoteListFragment, this) }
    }
}
