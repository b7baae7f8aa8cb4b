/*
 * Shows a hot list screen with a search and history header and a RecyclerView whose ConcatAdapter
 * stacks a banner section above a paged list. Each refresh or load posts the pager's current page
 * to movie/hotList, decrypts and parses the reply into a BlockList, then fills the adapters and
 * advances the page counter.
 */
package com.media.blued_app.ui.hot

import androidx.recyclerview.widget.ConcatAdapter
import com.drake.brv.utils.linear
import com.google.gson.reflect.TypeToken
import com.media.blued_app.adapter.BannerAdapter
import com.media.blued_app.adapter.HotAdapter
import com.media.blued_app.bean.BannerWrapper
import com.media.blued_app.databinding.FragmentHotBinding
import com.media.blued_app.entity.BlockList
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.mine.child.HistoryActivity
import com.media.blued_app.ui.search.SearchActivity
import com.media.common.base.Configs
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.pageRefresh
import kotlinx.coroutines.flow.map
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class HotFragment: BaseFragment<FragmentHotBinding>() {
    private val bannerAdapter:BannerAdapter by lazy {
        BannerAdapter()
    }

    private val hotAdapter:HotAdapter by lazy {
        HotAdapter()
    }

    /**
     * Stacks the section adapters in one RecyclerView; it starts with only the banner section, and
     * the hot section is appended once a page brings items.
     */
    private val homeAdapter by lazy {
        ConcatAdapter(bannerAdapter)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun initViews() {
        bodyBinding {
            header.btnSearch.onClick {
                SearchActivity.start(requireContext())
            }

            header.btnHistory.onClick {
                launchActivity(HistoryActivity::class)
            }

            rv.linear().adapter = homeAdapter

            pager.onRefresh {
                // Request parameters, null values are left out
                val params = HashMap<String, Any>()
                // For example, with pager.index at 1 the request body carries page=1.
                for ((key, value) in arrayOf<Pair<String, Any?>>("page" to pager.index)) {
                    if (value != null) params[key] = value
                }
                RequestRepository.postRequest("movie/hotList", params).map { body ->
                    // Decrypts the response body and parses it into a BlockList
                    val gson = Configs.gson
                    // Gson's type adapter for BlockList, which the converter applies after
                    // decrypting the body.
                    val adapter = gson.getAdapter(TypeToken.get(typeOf<BlockList>().javaType))
                    AesResponseBodyConverter(adapter, typeOf<BlockList>().javaType).convert(body) as BlockList
                }.pageRefresh(this@HotFragment, this) {
                    // A refresh asks for the first page again, whose items replace the list's.
                    val firstPage = binding.pager.index == 1
                    // Incremented after firstPage is read, so a first load sends page 1 and stores
                    // 2, and the next load sends 2.
                    binding.pager.index += 1
                    if (!banner.isNullOrEmpty())
                    {
                        bannerAdapter.models = listOf(BannerWrapper(banner))
                        homeAdapter.addAdapter(0,bannerAdapter)
                    }

                    val list = items
                    if (list.isNullOrEmpty())
                    {
                        // A null or empty item list shows the empty state and leaves the hot
                        // adapter untouched.
                        binding.pager.showEmpty()
                        binding.pager.finish(true)
                    } else
                    {
                        // The check keeps later pages from adding the hot section a second time.
                        if (!homeAdapter.adapters.contains(hotAdapter))
                            homeAdapter.addAdapter(hotAdapter)
                        // Page 1 replaces the models; later pages append to them.
                        if (firstPage) hotAdapter.models = list else hotAdapter.addModels(list)
                        binding.pager.finish(true)
                    }
                }
            }
            // Called after onRefresh is set, so the handler is registered before loading is shown.
            pager.showLoading()
        }
    }
}
