/*
 * Lists novels in a three-column grid, reusing CommonListFragment's request and search logic with
 * a novel item layout, the Novel search type and the "novel/search" path.
 */
package com.media.blued_app.ui.common

import androidx.core.os.bundleOf
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.MediaItem
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow

class NovelListFragment : CommonListFragment() {
    companion object {
        fun newInstance(filter: String?, isRefresh: Boolean?): NovelListFragment {
            return NovelListFragment().apply {
                arguments = bundleOf("filter" to filter, "isRefresh" to isRefresh)
            }
        }
    }

    override fun getSpanCount(): Int {
        return 3
    }

    override fun remoteRequest(page: Int): Flow<List<MediaItem>> {
        // The ad code is written into the inherited filterParams before delegating, so the
        // superclass request includes it on every page.
        filterParams["ad_code"] = "video_mix_vertical"
        return super.remoteRequest(page)
    }

    override val itemLayout: Int
        get() {
            return R.layout.item_novel_short
        }

    override val searchType: SearchType
        get() {
            return SearchType.Novel
        }

    override val searchPath: String
        get() {
            return "novel/search"
        }
}
