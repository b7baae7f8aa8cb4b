/*
 * Sets up the shared list screen for comics: a three-column grid of short comic items, searched
 * through "comics/search" with the Comics search type. Before each page request it adds the
 * "video_mix_vertical" ad code to the filter params, then passes the request to the parent.
 */
package com.media.blued_app.ui.common

import androidx.core.os.bundleOf
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.MediaItem
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow

class ComicsListFragment : CommonListFragment() {
    companion object {
        /**
         * isRefresh defaults to true, and a null filter is stored as given.
         */
        fun newInstance(filter: String?, isRefresh: Boolean? = true): ComicsListFragment {
            val fragment = ComicsListFragment()
            fragment.arguments = bundleOf(
                "filter" to filter, "isRefresh" to isRefresh
            )
            return fragment
        }
    }

    override fun remoteRequest(page: Int): Flow<List<MediaItem>> {
        filterParams["ad_code"] = "video_mix_vertical"
        return super.remoteRequest(page)
    }

    override val itemLayout: Int
        get() = R.layout.item_comics_short
    override fun getSpanCount(): Int = 3

    override val searchType: SearchType
        get() = SearchType.Comics

    override val searchPath: String
        get() = "comics/search"
}
