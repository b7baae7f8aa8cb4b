/*
 * Shows a paged list of MediaItem rows fetched from a search endpoint, and sends taps to ad links,
 * comic detail, short-video, video-detail or uploader screens. filterParams is the shared state:
 * initViews seeds it from the "filter" argument, applyFilter and updateFilter change it and reset
 * paging, and remoteRequest adds page and position before posting it to searchPath. Subclasses
 * choose the endpoint, search type and row layout by overriding searchPath, searchType and
 * itemLayout.
 */
package com.media.blued_app.ui.common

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
import com.media.blued_app.ext.mergeParams
import com.media.blued_app.ext.openShortVideo
import com.media.blued_app.ext.toParamMap
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mh.comics.ComicsDetailActivity
import com.media.blued_app.ui.mine.UpActivity
import com.media.blued_app.ui.play.VideoDetailActivity
import com.media.common.base.abs.RemoteListFragment
import com.qnmd.amldj.hv02rh.R
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 通用列表Fragment
 */
abstract class CommonListFragment : RemoteListFragment<MediaItem>(), SearchInterface {

    /**
     * 是否是UP主列表页面（子类可覆盖）
     */
    open val isUpList: Boolean
        get() = this is UpListFragment

    /**
     * 是否自动刷新
     */
    var autoRefresh: Boolean = true

    /**
     * 过滤参数
     */
    var filterParams: HashMap<String, Any> = hashMapOf()

    /**
     * 默认的搜索类型
     */
    val defaultSearchType: SearchType = SearchType.Video

    /**
     * 默认的 item 布局
     */
    val defaultItemLayout: Int = R.layout.item_media_long

    open val searchType: SearchType get() = defaultSearchType

    /**
     * 使用动态的 item 布局
     */
    open val itemLayout: Int get() = defaultItemLayout

    final override fun getItemSpacing(): Int = SizeUtils.dp2px(8f)
    /**
     * Up lists get plain vertical dividers, and every other list is laid out as a grid.
     */
    final override fun getDividerOrientation(): DividerOrientation = if (isUpList) DividerOrientation.VERTICAL else DividerOrientation.GRID

    /**
     * 获取搜索接口路径
     */
    open val searchPath: String get() = "movie/search"

    /**
     * 是否启用封面宽高比
     */
    override val isAspectRatioEnabled: Boolean get() = false

    final override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<MediaItem> {
            // Ad rows pick their layout from the current filter. An ad_code of
            // "video_mix_vertical" gives the short ad layout, and any other value, or no ad_code,
            // gives the long one.
            if (type == "ad") {
                if (filterParams["ad_code"] == "video_mix_vertical") {
                    R.layout.item_ad_short
                } else {
                    R.layout.item_ad_long
                }
            } else {
                itemLayout
            }
        }
    }

    final override fun bindItem(vh: BindingAdapter.BindingViewHolder, item: Any) {
        val media = item as MediaItem
        // Runs only for the long media layout, and only when a subclass turns on
        // isAspectRatioEnabled. Otherwise the cover keeps the ratio set in the layout.
        if (vh.itemViewType == R.layout.item_media_long && isAspectRatioEnabled) {
            val imgCover = vh.findView<ShapeableImageView>(R.id.img_cover)
            val params = imgCover.layoutParams as ConstraintLayout.LayoutParams
            // The ratio is width to height with the height constrained. A 300px-wide cover becomes
            // 400px tall for "short" images, and about 169px tall otherwise.
            if (media.imgType == "short") {
                params.dimensionRatio = "h,3:4"
            } else {
                params.dimensionRatio = "h,16:9"
            }
        }
    }

    final override fun onViewClick(adapter: BindingAdapter) {
        adapter.onClick(R.id.root) {
            val item = getModel<MediaItem>()
            // The checks run in order, so an item typed "ad" goes to AdRouter even if it is also
            // short. Comics and novels both open ComicsDetailActivity.
            if (item.type == "ad") {
                AdRouter.openLink(requireContext(), item.link)
            } else if (item.type == "comics") {
                ComicsDetailActivity.start(requireContext(), item.id, searchType)
            } else if (item.isNovel) {
                ComicsDetailActivity.start(requireContext(), item.id, searchType)
            } else if (item.isShort) {
                // Passes the current page number and the live filter map along with the tapped
                // item.
                adapter.openShortVideo(
                    item,
                    binding.pager.index,
                    filterParams
                )
            } else {
                // Tapping an item with no id does nothing.
                item.id?.let { id ->
                    // 当前宿主已是播放页时，先关闭当前页面再打开新视频
                    if (activity is VideoDetailActivity) {
                        activity?.finish()
                    }
                    VideoDetailActivity.start(requireContext(), id, null)
                }
            }
        }

        adapter.onClick(R.id.iv_avatar) {
            val item = getModel<MediaItem>()
            // Taps on the avatar are ignored when the item has no userId.
            item.userId?.let { userId ->
                UpActivity.start(requireContext(), userId)
            }
        }
    }

    override fun remoteRequest(page: Int): Flow<List<MediaItem>> {
        // Writes into filterParams itself, so page and show_video_user stay in the map that later
        // merges in updateFilter build on.
        filterParams["page"] = page
        filterParams["show_video_user"] = "y"
        // A position already supplied by the filter takes precedence over searchType.position.
        if (filterParams["position"] == null) {
            filterParams["position"] = searchType.position
        }
        val responseFlow = RequestRepository.postRequest(searchPath, filterParams)
        // Each response emitted by the request flow is decoded into a MediaItem list by
        // MediaItemCollector and re-emitted downstream.
        return flow { responseFlow.collect(MediaItemCollector(this)) }
    }

    final override fun applyFilter(key: String, value: String) {
        filterParams[key] = value
        // Goes back to page 1 before refreshing so the new filter is not applied to a later page,
        // then scrolls the list back to the top.
        binding.pager.index = 1
        binding.pager.refresh()
        binding.list.scrollToPosition(0)
    }

    final override fun updateFilter(filter: String, merge: Boolean) {
        if (merge) {
            // With merge, the new keys are merged over the current ones. Without it, the old map
            // is replaced, so keys such as position are dropped and fall back to searchType.
            filterParams = filterParams.mergeParams(filter.toParamMap()).toParamMap()
        } else {
            filterParams = filter.toParamMap()
        }
        binding.pager.index = 1
        binding.pager.refresh()
        binding.list.scrollToPosition(0)
    }

    final override fun refreshIfRequested() {
        if (autoRefresh) {
            refresh()
        }
    }

    final override fun initViews() {
        super.initViews()
        // getBoolean returns false for a missing key, so the default of true applies only when
        // there are no arguments at all.
        autoRefresh = arguments?.getBoolean("isRefresh") ?: true
        val filter = arguments?.getString("filter") ?: ""
        // Replaces any filterParams set before the view was initialised.
        filterParams = filter.toParamMap()
        configList {
        }
    }
}
