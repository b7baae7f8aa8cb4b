/*
 * Shows the home feed: a header with search and history buttons above a list that joins a banner
 * adapter and a media adapter in one ConcatAdapter. Each pager load posts the current page index
 * to movie/home and decrypts the reply into a BlockList. The load callback then advances the
 * index, fills the banner, and either shows the empty state or replaces or extends the media list.
 * The media adapter joins the list only after the first page that holds blocks.
 */
package com.media.blued_app.ui.home

import androidx.recyclerview.widget.ConcatAdapter
import com.drake.brv.utils.linear
import com.google.gson.reflect.TypeToken
import com.media.blued_app.adapter.BannerAdapter
import com.media.blued_app.adapter.HomeMediaAdapter
import com.media.blued_app.bean.BannerWrapper
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.FragmentHome2Binding
import com.media.blued_app.entity.BlockList
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.mine.child.HistoryActivity
import com.media.blued_app.ui.search.SearchActivity
import com.media.common.base.Configs
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.pageRefresh
import com.qnmd.amldj.hv02rh.R
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.map

class HomeFragment2 :
    BaseFragment<FragmentHome2Binding>() {

    private
    /**
     * Shows each page's blocks as video items, and is attached to homeAdapter only once a page
     * holds blocks.
     */
    val mAdapter by lazy {
        HomeMediaAdapter(SearchType.Video)
    }

    private
    val bannerAdapter by lazy { BannerAdapter() }

    private
    /**
     * Starts with only the banner adapter, so the media adapter is placed after it when it is
     * appended.
     */
    val homeAdapter by lazy {
        ConcatAdapter(bannerAdapter)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun initViews() {
        bodyBinding {

            header.iv.setBackgroundResource(R.drawable.icon_nav_home)
            header.btnSearch.onClick{
                SearchActivity.start(requireContext())
            }
            header.btnHistory.onClick{
                launchActivity(HistoryActivity::class)
            }

            rv.linear()
            rv.adapter = homeAdapter
            pager.onRefresh {
                // only non-null values are sent
                val params = HashMap<String, Any>()
                // Pairs are typed Any? so that any null value is dropped here instead of being
                // sent.
                for ((key, value) in arrayOf<Pair<String, Any?>>(
                    "position" to "normal",
                    "code" to "home",
                    "page" to pager.index
                )) {
                    if (value != null) {
                        params[key] = value
                    }
                }
                // each encrypted response body is decoded into a BlockList
                val requestFlow = RequestRepository.postRequest("movie/home", params).map { body ->
                    AesResponseBodyConverter(
                        Configs.gson.getAdapter(TypeToken.get(typeOf<BlockList>().javaType)),
                        typeOf<BlockList>().javaType
                    ).convert(body) as BlockList
                }
                pageRefresh(requestFlow, this@HomeFragment2, this){
                    // A refresh asks for the first page again, whose blocks replace the list's.
                    val firstPage = pager.index == 1
                    // The index is read into firstPage before it is raised. For example, a load
                    // with index 1 sets firstPage to true and leaves index 2 for the next load.
                    pager.index++
                    if (!banner.isNullOrEmpty()){
                        bannerAdapter.models = listOf(BannerWrapper(banner))
                        homeAdapter.addAdapter(0,bannerAdapter)
                    }
                    if (block.isEmpty()){
                        pager.showEmpty()
                        pager.finish(true)
                    }else{
                        // The contains check keeps mAdapter from being added a second time on
                        // later pages.
                        if (!homeAdapter.adapters.contains(mAdapter)){
                            homeAdapter.addAdapter(mAdapter)

                        }
                        // With firstPage true the list is replaced; on page 2 and later the blocks
                        // are appended after the ones already shown.
                        if (firstPage) mAdapter.models = block else mAdapter.addModels(block)
                        pager.finish(true)
                    }
                }
            }
            pager.showLoading()

        }

    }

    companion object {
        const val defaultPage = 0
    }



}
