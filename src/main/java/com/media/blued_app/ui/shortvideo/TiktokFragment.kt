package com.media.blued_app.ui.shortvideo

import androidx.viewpager2.widget.ViewPager2
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.FragmentTiktokBinding
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.ext.toParamMap
import com.media.blued_app.net.RequestRepository
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.smart.adapter.SmartFragmentAdapter

/**
 * 短视频全屏流: a vertical pager with a TiktokPlayerFragment for each video and an AdFragment for each ad. Opened by
 * ShortActivity.start it shows the given list from the given index and, when it was given the list's params, loads
 * the list's pages from the given page, the list's next one; otherwise it pages through the recommended shorts of the
 * system info.
 */
class TiktokFragment : BaseFragment<FragmentTiktokBinding>() {

    private val adapter by lazy {
        SmartFragmentAdapter(this)
            .addFragment(1) { TiktokPlayerFragment() }
            .addFragment(0) { AdFragment() }
    }

    private var params: HashMap<String, Any?>? = null
    /** The last page loaded. */
    private var page = 0
    private var pageSize = 0
    private var loading = false

    override fun initViews() {
        val args = arguments
        @Suppress("DEPRECATION")
        val list = args?.getParcelableArrayList<MediaItem>("list")
        if (list != null) {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            params = args.getSerializable("params") as? HashMap<String, Any?>
            page = args.getInt("page", 1) - 1
            pageSize = args.getInt("pageSize", 0)
        } else {
            params = HashMap<String, Any?>(GlobalData.systemInfo?.douyinRecommendFilter.toParamMap()).apply {
                putIfAbsent("position", SearchType.Douyin.position)
            }
        }
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The next page is asked for when the last video but one shows.
                if (position >= adapter.itemCount - 2) loadMore()
            }
        })
        if (list != null) {
            adapter.setData(list)
            binding.viewPager2.setCurrentItem(args.getInt("index", 0), false)
        } else {
            loadMore()
        }
    }

    /** Loads page [page] + 1 with [params] and appends its shorts and ads; a short or empty page ends the paging. */
    private fun loadMore() {
        val query = params ?: return
        if (loading) return
        loading = true
        query["page"] = page + 1
        RequestRepository.post<List<MediaItem>>("movie/search", query).lifecycle(this, {
            page++
            adapter.addData(filter { it.isShort || it.type == "ad" })
            if (isEmpty() || (pageSize > 0 && size < pageSize)) params = null
        }, finally = { loading = false })
    }
}
