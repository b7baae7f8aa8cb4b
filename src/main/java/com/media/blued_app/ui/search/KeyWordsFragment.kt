/*
 * Shows a search screen for one SearchType with three parts: a flexbox list of saved keywords, a
 * two-column ranked list of hot keywords with an ad banner, and a child list fragment that shows
 * the results. Every search path (typing, tapping a history item, tapping a hot item) sets
 * searching, hides the hot, ad and history sections, shows the result area, and passes the keyword
 * to the child list as the "keywords" filter. Only typed searches are saved. History comes from an
 * observed local database flow, and hot keywords come from the network request started in retry,
 * which runs after the lists are set up.
 */
package com.media.blued_app.ui.search

import android.os.Build
import android.os.Parcelable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.media.blued_app.bean.SearchRecord
import com.media.blued_app.bean.SearchType
import com.media.blued_app.binding.bindAdBannerDefaults
import com.media.blued_app.dao.LocalDataBase
import com.media.blued_app.databinding.FragmentKeyWordsBinding
import com.media.blued_app.databinding.ItemSearchHotBinding
import com.media.blued_app.entity.SearchItem
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.common.ComicsListFragment
import com.media.blued_app.ui.common.CommonListFragment
import com.media.blued_app.ui.common.NovelListFragment
import com.media.blued_app.ui.common.VideoListFragment
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class KeyWordsFragment : BaseFragment<FragmentKeyWordsBinding>() {
    /**
     * Read once from the "type" argument that newInstance puts in. The !! throws if the argument
     * is missing or is not a SearchType. API 33 and later use the typed getParcelable; older
     * versions cast the untyped result.
     */
    val searchType by lazy {
        (if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("type", SearchType::class.java)
        } else {
            @Suppress("DEPRECATION")
            val parcelable = arguments?.getParcelable<Parcelable>("type")
            parcelable as? SearchType
        })!!
    }

    var searching = false
    /**
     * Created on first access, which is the add in initViews. Comics and Novel get their own list
     * fragments; every other type gets a video list that is also given searchType.
     */
    private val videoList: CommonListFragment by lazy {
        when (searchType) {
            SearchType.Comics -> ComicsListFragment.newInstance("", false)
            SearchType.Novel -> NovelListFragment.newInstance("", false)
            else -> VideoListFragment.newInstance(
                "", false, true, layoutId = R.layout.item_media_search,
                isRefresh = false, type = searchType
            )
        }
    }

    companion object {
        fun newInstance(type: SearchType) = KeyWordsFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }

    override fun initViews() {
        bodyBinding {
            // The child list has to be attached here, before any search path calls applyFilter on
            // it.
            childFragmentManager.beginTransaction()
                .add(R.id.fl, videoList)
                .commit()
            searchRecordList.layoutManager = FlexboxLayoutManager(requireContext())
            searchRecordList.addItemDecoration(
                FlexboxItemDecoration(requireContext()).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.divider_space
                        )
                    )
                }
            )
            searchRecordList.setup {
                addType<SearchRecord>(R.layout.item_simple_text)
                onBind {
                    findView<TextView>(R.id.text).text = getModel<SearchRecord>().keyword
                }
                onClick(R.id.text) {
                    val model = getModel<SearchRecord>()
                    // As for the other searches, so the history observer leaves the results in front.
                    searching = true
                    bodyBinding {
                        result.isVisible = true
                        hot.isVisible = false
                        ratioAd.isVisible = false
                        historyRecord.isVisible = false
                    }
                    videoList.applyFilter("keywords", model.keyword)
                }
            }
            // Ties the history section to the record count: zero records hide it, and one or more
            // show it. This runs on a full change and on removals.
            searchRecordList.bindingAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    // 搜索状态不更新搜索历史view
                    if (searching) return
                    historyRecord.isVisible = searchRecordList.bindingAdapter.itemCount != 0
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    // 搜索状态不更新搜索历史view
                    if (searching) return
                    historyRecord.isVisible = searchRecordList.bindingAdapter.itemCount != 0

                }
            })

            // Two columns. The rank badges below are chosen by absoluteAdapterPosition.
            list.grid(2)
            list.setup {
                addType<TopTabItem>(R.layout.item_search_hot)
                onBind {
                    val itemBinding = getBinding<ItemSearchHotBinding>()
                    // Positions 0 to 2 get medal drawables and empty text. Other positions show
                    // the 1-based rank, so position 3 shows "4". Each branch sets both the text
                    // and the background because recycled views keep the previous item's values.
                    when (absoluteAdapterPosition) {
                        0 -> {
                            itemBinding.tvNo.text=""
                            itemBinding.tvNo.setBackgroundResource(R.drawable.icon_search_top_1)
                        }

                        1 -> {
                            itemBinding.tvNo.text=""
                            itemBinding.tvNo.setBackgroundResource(R.drawable.icon_search_top_2)
                        }

                        2 -> {
                            itemBinding.tvNo.text=""
                            itemBinding.tvNo.setBackgroundResource(R.drawable.icon_search_top_3)
                        }

                        else -> {
                            itemBinding.tvNo.setBackgroundResource(R.drawable.transparent_bg)
                            itemBinding.tvNo.text = (absoluteAdapterPosition + 1).toString()
                        }
                    }
                }
                onClick(R.id.root) {
                    val model = getModel<TopTabItem>()
                    searching = true
                    bodyBinding {
                        result.isVisible = true
                        hot.isVisible = false
                        ratioAd.isVisible = false
                        historyRecord.isVisible = false
                    }
                    // A null name is sent as an empty keyword.
                    videoList.applyFilter("keywords", model.name ?: "")
                }
            }

            btnSearch.onClick {
                // The keyword is trimmed first, so blank or whitespace-only input does nothing.
                val keyword = ed.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    searching = true
                    bodyBinding {
                        result.isVisible = true
                        hot.isVisible = false
                        ratioAd.isVisible = false
                        historyRecord.isVisible = false
                    }
                    videoList.applyFilter("keywords", keyword)
                    // Only typed keywords are stored. Taps on history or hot items are not saved
                    // again.
                    saveSearchRecord(keyword)
                }
            }

            txtClear.onClick {
                // Deletes every record. The history list is updated by the observer below, not
                // here.
                lifecycleScope.launch {
                    LocalDataBase.database.searchDao().deleteAll()
                }
            }
        }
        retry()
        // Each emission replaces the whole history list. Collection is bound to this fragment
        // through the lifecycle extension.
        LocalDataBase.database.searchDao()
            .observeAll().lifecycle(this) {
                binding.searchRecordList.models = this
            }

    }

    /**
     * Runs in GlobalScope, so the insert is not cancelled when the fragment's lifecycle ends.
     */
    private fun saveSearchRecord(keyword: String) {
        GlobalScope.launch {
            LocalDataBase.database.searchDao().insert(SearchRecord(keyword = keyword))
        }
    }

    /**
     * Overrides BaseFragment's retry and is also called once from initViews. It loads the hot
     * keywords for searchType.
     */
    override fun retry() {
        // Video and Dark share the movie endpoint. Any type not listed here falls back to
        // post/keywords.
        val url = when (searchType) {
            SearchType.Video, SearchType.Dark -> "movie/keywords"
            SearchType.Novel -> "novel/keywords"
            SearchType.Comics -> "comics/keywords"
            else -> "post/keywords"
        }
        // only non-null values are sent
        val params = HashMap<String, Any>()
        searchType.position?.let { params["position"] = it }
        val flow = RequestRepository.postRequest(url, params)
        // decrypts each response body into a SearchItem
        val itemFlow = object : Flow<SearchItem> {
            override suspend fun collect(collector: FlowCollector<SearchItem>) {
                flow.collect(RetryFlowCollector(collector))
            }
        }
        // Fills the hot list, shows the ad container only when ads is non-empty, and binds the
        // banner with those ads.
        itemFlow.lifecycle(this) {
            binding.list.models = items
            binding.ratioAd.isVisible = !ads.isNullOrEmpty()
            binding.banner.bindAdBannerDefaults(ads)
        }
    }
}
