/*
 * Shows a paged, filterable list of media search results and routes each tap to a matching detail
 * screen. Fragment arguments fix the layout, span count, search type and starting filter.
 * initViews turns the "filter" string into the params map, which remoteRequest, applyFilter and
 * updateFilter all read and change. remoteRequest adds the page and search position to that map,
 * picks an endpoint from the search type and wraps the posted request so every emitted value
 * passes through MediaItemCollector. Filter changes reset the pager to page 1, refresh it and
 * scroll to the top, so each new query starts from its first page.
 */
package com.media.blued_app.ui.common

import android.os.Build
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.google.android.material.imageview.ShapeableImageView
import com.media.blued_app.AdRouter
import com.media.blued_app.bean.SearchType
import com.media.blued_app.core.SearchInterface
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.ext.openShortVideo
import com.media.blued_app.ext.mergeParams
import com.media.blued_app.ext.toParamMap
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mh.comics.ComicsDetailActivity
import com.media.blued_app.ui.mine.UpActivity
import com.media.blued_app.ui.play.VideoDetailActivity
import com.media.common.base.abs.RemoteListFragment
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class FlowFragment : RemoteListFragment<MediaItem>(), SearchInterface {

    /**
     * A missing bundle or key yields false, which selects the grid divider.
     */
    private val isVertical by lazy { arguments?.getBoolean("isVertical") ?: false }
    /**
     * Resolved on first use, such as a click or a request, and throws there if the arguments hold
     * no SearchType under "type". On API 33 and up the typed getParcelable is used; older versions
     * cast the result, and a mismatch becomes null and fails at the !!.
     */
    private val searchType: SearchType by lazy {
        val type = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("type", SearchType::class.java)
            } else {
                @Suppress("DEPRECATION") args.getParcelable<Parcelable>("type") as? SearchType
            }
        }
        type!!
    }

    /**
     * Shared query state that every request posts. initViews and updateFilter replace the whole
     * map, so earlier writes survive only through a merge.
     */
    private var params = hashMapOf<String, Any>()

    override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        // getInt gives 0, no layout, for a missing key: that falls back as missing arguments do.
        val layoutId =
            arguments?.getInt("layoutID")?.takeIf { it != 0 } ?: R.layout.item_media_long
        adapter.addType<MediaItem>(layoutId)
    }

    override fun getItemSpacing(): Int = SizeUtils.dp2px(8f)
    override fun getDividerOrientation(): DividerOrientation {
        return if (isVertical) DividerOrientation.VERTICAL else DividerOrientation.GRID
    }

    /**
     * Falls back to 2 columns when the key is missing; the !! throws only when the fragment has no
     * arguments.
     */
    override fun getSpanCount() = arguments?.getInt("spanCount", 2)!!
    /**
     * With no arguments the cover ratio is applied by default.
     */
    override val isAspectRatioEnabled: Boolean get() = arguments?.getBoolean("isFlow") ?: true

    override fun bindItem(
        vh: BindingAdapter.BindingViewHolder, item: Any
    ) {
        item as MediaItem
        // The layout id doubles as the view type, so only the long layout gets a ratio. For
        // example, width 720 and height 1280 give "h,720:1280", so the cover height follows from
        // its width.
        if (vh.itemViewType == R.layout.item_media_long && isAspectRatioEnabled) {
            val layoutParams =
                vh.findView<ShapeableImageView>(R.id.img_cover).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "h,${item.width}:${item.height}"
        }
    }

    /**
     * Checks run in order (ad, comics, novel, short, then plain video) and the first match
     * returns. Novels also open the comics detail screen.
     */
    override fun onViewClick(adapter: BindingAdapter) {
        adapter.onClick(R.id.root) {
            val media = getModel<MediaItem>()
            if (media.type == "ad") {
                AdRouter.openLink(requireContext(), media.link)
                return@onClick
            }
            if (media.type == "comics") {
                ComicsDetailActivity.start(requireContext(), media.id, searchType)
                return@onClick
            }
            if (media.isNovel) {
                ComicsDetailActivity.start(requireContext(), media.id, searchType)
                return@onClick
            }
            if (media.isShort) {
                // Hands over the current pager page and the shared params.
                adapter.openShortVideo(
                    media, binding.pager.index, params, 24
                )
                return@onClick
            }
            media.id?.let {
                // Finishing the host detail screen first means a video opened from inside another
                // video detail replaces it instead of stacking on it.
                if (activity is VideoDetailActivity) {
                    activity?.finish()
                }
                // Items without an id ignore the tap.
                VideoDetailActivity.start(requireContext(), it, null)
            }
        }
        adapter.onClick(R.id.iv_avatar) {
            getModel<MediaItem>().userId?.let {
                UpActivity.start(
                    requireContext(), it
                )
            }
        }
    }

    override fun remoteRequest(page: Int): Flow<List<MediaItem>> {
        // These keys are written into the shared map, so they remain in it for later requests and
        // merges.
        params["page"] = page
        params["show_video_user"] = "y"
        params["position"] = searchType.position
        // Only Comics and Novel have their own endpoints; every other type posts to movie/search.
        val url = when (searchType) {
            SearchType.Comics -> {
                "comics/search"
            }

            SearchType.Novel -> {
                "novel/search"
            }

            else -> {
                "movie/search"
            }
        }
        val upstream = RequestRepository.postRequest(
            url,
            params
        )
        // Each raw response body is decrypted into a media list before reaching the collector
        return object : Flow<List<MediaItem>> {
            override suspend fun collect(collector: FlowCollector<List<MediaItem>>) {
                upstream.collect(MediaItemCollector(collector))
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Throws if the arguments carry no "filter" string.
        params = arguments?.getString("filter")?.toParamMap()!!
        configList { }
    }

    override fun applyFilter(key: String, value: String) {
        params[key] = value
        // Setting page 1 before refresh makes the reload start from the first page.
        binding.pager.index = 1
        binding.pager.refresh()
        binding.list.scrollToPosition(0)
    }

    override fun updateFilter(filter: String, merge: Boolean) {
        // Merging keeps existing keys such as those set by applyFilter; without merge all of them
        // are dropped, including page and position until the next request writes them again.
        params = if (merge) {
            params.mergeParams(filter.toParamMap()).toParamMap()
        } else {
            filter.toParamMap()
        }
        binding.pager.index = 1
        binding.pager.refresh()
        binding.list.scrollToPosition(0)
    }

    override fun refreshIfRequested() {
        // Reloads only when the arguments explicitly set isRefresh to true.
        if (arguments?.getBoolean("isRefresh") == true) refresh()
    }
}
