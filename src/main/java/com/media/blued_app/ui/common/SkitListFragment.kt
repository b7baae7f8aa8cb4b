/*
 * Lists short videos in a two-column grid, reusing CommonListFragment with the short-media item
 * layout, the Short search type and the "movie/search" path.
 */
package com.media.blued_app.ui.common

import androidx.core.os.bundleOf
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.MediaItem
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow

class SkitListFragment : CommonListFragment() {

    companion object {
        fun newInstance(filter: String?, isRefresh: Boolean?): SkitListFragment {
            return SkitListFragment().apply {
                arguments = bundleOf("filter" to filter, "isRefresh" to isRefresh)
            }
        }
    }

    override fun getSpanCount(): Int {
        return 2
    }

    override fun remoteRequest(page: Int): Flow<List<MediaItem>> {
        // The ad code goes into the inherited filterParams before the superclass builds the
        // request, so every page carries it.
        filterParams["ad_code"] = "video_mix_vertical"
        return super.remoteRequest(page)
    }

    override val searchPath: String
        get() {
            return "movie/search"
        }

    override val itemLayout: Int
        get() {
            return R.layout.item_media_short
        }

    override val searchType: SearchType
        get() {
            return SearchType.Short
        }
}
