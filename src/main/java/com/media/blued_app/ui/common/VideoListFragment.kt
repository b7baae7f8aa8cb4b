/*
 * Sets up a paged media list whose display options are passed in as fragment arguments and read
 * back by the property getters on each access. newInstance writes every option into the bundle.
 * The overrides pull them back out for span count, item layout, aspect ratio, orientation and
 * search type, and fall back to defaults where the bundle is missing. Before each page request,
 * remoteRequest adds an ad_code chosen by the item layout and then hands off to the superclass,
 * which searches "movie/search".
 */
package com.media.blued_app.ui.common

import android.os.Build
import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.MediaItem
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow

class VideoListFragment: CommonListFragment() {
    companion object {
        /**
         * The bundle keys here must match the getters below exactly, including "layoutID", which
         * is spelled differently from the parameter; isFlow and isRefresh may be null, and
         * getBoolean then reads them as false.
         */
        fun newInstance(
            filter: String = "",
            isFlow: Boolean? = false,
            isVertical: Boolean = false,
            type: SearchType = SearchType.Video,
            @LayoutRes layoutId: Int = R.layout.item_media_long,
            isRefresh: Boolean? = true,
            spanCount: Int = 2,
        ): VideoListFragment {
            val fragment = VideoListFragment()
            fragment.arguments = bundleOf(
                "filter" to filter,
                "isFlow" to isFlow,
                "type" to type,
                "spanCount" to spanCount,
                "isVertical" to isVertical,
                "layoutID" to layoutId,
                "isRefresh" to isRefresh
            )
            return fragment
        }
    }


    override fun remoteRequest(page: Int): Flow<List<MediaItem>> {

        // This runs before every page. put overwrites the same key, so repeated calls do not add
        // entries. The default item_media_long layout maps to the horizontal code, and any other
        // layout maps to the vertical one.
        filterParams.put("ad_code", if (itemLayout == R.layout.item_media_long){
            "video_mix_horizontal"
        } else {
           "video_mix_vertical"
        })
        return super.remoteRequest(page)
    }

    override fun getSpanCount(): Int {
        // When arguments exist but lack the key, getInt returns 0; the 2 is used only when
        // arguments itself is null.
        return arguments?.getInt("spanCount") ?: 2
    }
    override val isAspectRatioEnabled: Boolean
        get() {
            return arguments?.getBoolean("isFlow") ?: false
        }
    override val itemLayout: Int
        get() {
            return arguments?.getInt("layoutID") ?: R.layout.item_media_long
        }
    override val searchType: SearchType
        get() {
            val type = arguments?.let {
                // The class-typed getParcelable overload exists only from API 33; older versions
                // use the untyped call, and as? turns a value of another type into null.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("type", SearchType::class.java)
                } else {
                    it.getParcelable<Parcelable>("type") as? SearchType
                }
            }
            return type ?: super.searchType
        }
    override val searchPath: String
        get() {
            return "movie/search"
        }
    override val isUpList: Boolean
        get() {
            return arguments?.getBoolean("isVertical") ?: false
        }
}
