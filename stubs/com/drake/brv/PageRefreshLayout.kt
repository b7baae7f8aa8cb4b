// Stand-in for BRV (com.drake.brv), which is not served here: written from this project's callers.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * A SmartRefreshLayout that pages: the [onRefresh] block loads page [index] both on refresh
 * (index back to 1) and on load-more, and loading of a next page starts by itself [preloadIndex]
 * items before the end of the RecyclerView it holds.
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** The page to request next; 1 is the first page. */
    var index = START_INDEX

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var list: RecyclerView? = null
    private var refreshDisabledByError = false

    init {
        // A loaded page leaves the list where it was (SmartRefreshLayout would scroll it by the footer's height).
        setEnableScrollContentWhenLoaded(false)
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = load(true)
            override fun onLoadMore(refreshLayout: RefreshLayout) = load(false)
        })
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    private fun load(refresh: Boolean) {
        if (refresh) {
            index = START_INDEX
            resetNoMoreData()
            if (refreshDisabledByError) setEnableRefresh(true)
            refreshDisabledByError = false
        }
        refreshBlock?.invoke(this)
    }

    /** Reloads from the first page without the pull animation. */
    fun refresh() = load(true)

    /**
     * Only reloads here, while BRV's PageRefreshLayout also shows the loading page of its
     * StateLayout, for which this stub has no views.
     */
    fun showLoading() = refresh()

    /** Ends the refresh or load-more; without [hasMore] the footer shows there is no more data. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        when (state) {
            RefreshState.Refreshing -> finishRefresh(0, success, if (hasMore) null else true)
            RefreshState.Loading -> finishLoadMore(0, success, !hasMore)
            else -> if (!hasMore) setNoMoreData(true)
        }
    }

    /**
     * No empty page appears here, unlike BRV, which switches its StateLayout to the empty view;
     * this only ends the load with no more data.
     */
    fun showEmpty() = finish(hasMore = false)

    /** A failed first page also turns pull-to-refresh off unless [refreshEnableWhenError]. */
    fun showError() {
        // No error page appears here either, while BRV shows the error view of its StateLayout.
        finish(false)
        if (!refreshEnableWhenError && (findList()?.adapter?.itemCount ?: 0) == 0) {
            setEnableRefresh(false)
            refreshDisabledByError = true
        }
    }

    /**
     * Puts one page of [data] into [adapter] (default: the held RecyclerView's): it replaces the
     * models on the first page and is appended after it, then [index] moves to the next page.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val target = adapter ?: findList()?.bindingAdapter
            ?: throw IllegalStateException("PageRefreshLayout holds no RecyclerView")
        val firstPage = state == RefreshState.Refreshing || index == START_INDEX
        if (firstPage) target.models = data else target.addModels(data)
        index++
        if (firstPage && isEmpty()) showEmpty() else finish(true, target.hasMore())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findList()
    }

    /** Finds the RecyclerView inside, once, and starts preloading from it. */
    private fun findList(): RecyclerView? {
        list?.let { return it }
        fun View.search(): RecyclerView? = this as? RecyclerView
            ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).search() } }
        val found = (0 until childCount).firstNotNullOfOrNull { getChildAt(it).search() } ?: return null
        found.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val count = recyclerView.adapter?.itemCount ?: return
                if (count > 0 && index > START_INDEX && state == RefreshState.None && mEnableLoadMore && !mFooterNoMoreData &&
                    lm.findLastVisibleItemPosition() >= count - 1 - preloadIndex
                ) autoLoadMore()
            }
        })
        list = found
        return found
    }

    companion object {
        private const val START_INDEX = 1

        /** Loading of the next page starts when the list shows an item this close to its end. */
        var preloadIndex = 3

        /** Whether pull-to-refresh stays on after the first page failed. */
        var refreshEnableWhenError = true
    }
}
