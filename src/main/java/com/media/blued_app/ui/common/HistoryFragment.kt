/*
 * Shows a three-column grid of MediaItem entries loaded page by page by POSTing to the URL given
 * at creation, and opens a different screen depending on the tapped item. The params map is
 * shared: remoteRequest writes the page into it, and the short-video click handler passes the same
 * map on. Tapping an avatar opens the uploader's UpActivity.
 */
package com.media.blued_app.ui.common

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.media.blued_app.AdRouter
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.ext.openShortVideo
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mh.comics.ComicsDetailActivity
import com.media.blued_app.ui.mine.UpActivity
import com.media.blued_app.ui.play.VideoDetailActivity
import com.media.blued_app.ui.play.VideoInfoActivity
import com.media.common.base.abs.RemoteListFragment
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow

class HistoryFragment : RemoteListFragment<MediaItem>() {
    companion object {
        /**
         * Both keys must be set, because url and type are read lazily with !! and a fragment built
         * without them throws on first access.
         */
        fun newInstance(url: String, type: SearchType): HistoryFragment {
            return HistoryFragment().apply {
                arguments = bundleOf("url" to url, "type" to type)
            }
        }
    }

    private val url by lazy { arguments?.getString("url")!! }
    private val type by lazy {
        arguments?.let {
            // From API 33 the typed getParcelable is used; older versions read an untyped
            // Parcelable and cast it safely, so a value that is not a SearchType becomes null and
            // the !! below throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("type", SearchType::class.java)
            } else {
                it.getParcelable<Parcelable>("type") as? SearchType
            }
        }!!
    }

    /**
     * One map lives for the whole fragment, so each request overwrites "page" and the short-video
     * handler sees the last requested page.
     */
    private val params by lazy { HashMap<String, Any>() }

    override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<MediaItem>(R.layout.item_media_short)
    }

    override fun getItemSpacing(): Int {
        return SizeUtils.dp2px(8f)
    }

    override fun getDividerOrientation(): DividerOrientation {
        return DividerOrientation.GRID
    }

    override fun getSpanCount(): Int {
        return 3
    }

    override fun onViewClick(adapter: BindingAdapter) {
        // Opens the matching detail screen for the clicked item's kind
        adapter.onClick(R.id.root) {
            val data = getModel<MediaItem>()
            // The order of the branches decides the screen: the "ad" and "comics" type strings are
            // checked before the isNovel and isShort flags, so an item typed "comics" with isShort
            // true still opens ComicsDetailActivity.
            when {
                data.type == "ad" -> {
                    AdRouter.openLink(requireContext(), data.link)
                }

                data.type == "comics" -> {
                    ComicsDetailActivity.start(requireContext(), data.id, type)
                }

                // Novels use the same detail screen as comics, passed this fragment's SearchType.
                data.isNovel -> {
                    ComicsDetailActivity.start(requireContext(), data.id, type)
                }

                data.isShort -> {
                    adapter.openShortVideo(
                        data, this@HistoryFragment.binding.pager.index,
                        params
                    )
                }

                else -> {
                    // Items with a null id do nothing; when hosted inside VideoDetailActivity,
                    // that screen is finished before VideoInfoActivity starts.
                    data.id?.let { videoId ->
                        if (activity is VideoDetailActivity) {
                            activity?.finish()
                        }
                        VideoInfoActivity.start(requireContext(), videoId)
                    }
                }
            }
        }
        adapter.onClick(R.id.iv_avatar) {
            val data = getModel<MediaItem>()
            // Taps on avatars without a userId are ignored.
            data.userId?.let { userId ->
                UpActivity.start(requireContext(), userId)
            }
        }
    }

    override fun remoteRequest(page: Int): Flow<MutableList<MediaItem>> {
        // The page is written into the shared map before posting, so the request carries the
        // current page.
        params["page"] = page
        return RequestRepository.post<MutableList<MediaItem>>(url, params)
    }
}
