/*
 * Base fragment for a paged, pull-to-refresh block list built on a ConcatAdapter that holds a
 * header adapter, an optional banner adapter and a media adapter. On each refresh it posts the
 * tab's position and code plus the pager index to the subclass's path. It turns the response into
 * a BlockList through BlockListCollector and hands that to bindBlockList via pageRefresh.
 * createMediaAdapter runs at the start of initViews, so mediaAdapter is set before any response is
 * bound.
 */
package com.media.blued_app.ui.common

import androidx.recyclerview.widget.ConcatAdapter
import com.drake.brv.utils.linear
import com.media.blued_app.adapter.BannerAdapter
import com.media.blued_app.adapter.HomeItemAdapter
import com.media.blued_app.adapter.HomeMediaAdapter
import com.media.blued_app.bean.BannerWrapper
import com.media.blued_app.bean.Items
import com.media.blued_app.bean.TopCate
import com.media.blued_app.entity.BlockList
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.net.RequestRepository
import com.media.common.base.core.BaseFragment
import com.media.common.base.databinding.RefreshListLayoutBinding
import com.media.common.base.ext.pageRefresh
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

abstract class CommonBlockFragment : BaseFragment<RefreshListLayoutBinding>() {
    val homeItemAdapter =
        HomeItemAdapter(
            5
        )
    val bannerAdapter by lazy { BannerAdapter() }
    /**
     * Lazy, so its first adapter is whatever headerAdapter() returns when initViews first reads
     * it; an override must be ready by then.
     */
    val concatAdapter by lazy { ConcatAdapter(headerAdapter()) }
    var mediaAdapter: HomeMediaAdapter?=null

    open fun headerAdapter(): HomeItemAdapter {
        return homeItemAdapter
    }

    open fun topCates(): List<Items>? {
        return null
    }

    override fun initViews() {
        mediaAdapter=createMediaAdapter()
        bodyBinding {
            list.linear()
            list.adapter = concatAdapter
            pager.onRefresh {
                val url = getPagePath()
                val pairs = arrayOf(
                    "position" to getTabItem().position,
                    "code" to getTabItem().code,
                    "page" to pager.index // 携带PageIndex
                )
                // 只提交非空参数
                val params = HashMap<String, Any>()
                // For example, a null code leaves only position and page in the request body.
                for ((key, value) in pairs) {
                    if (value != null) {
                        params[key] = value
                    }
                }
                val responseFlow = RequestRepository.postRequest(url, params)
                pageRefresh(
                    object : Flow<BlockList> {
                        override suspend fun collect(collector: FlowCollector<BlockList>) {
                            responseFlow.collect(BlockListCollector(collector))
                        }
                    }, this@CommonBlockFragment, this
                ) {
                    bindBlockList(this)
                }
            }
            pager.showLoading()
        }
    }

    open fun bindBlockList(blockList: BlockList) {
        // Incremented on every response, empty ones included; the replace-or-append check below
        // counts an index of 2 after this step as the first page.
        binding.pager.index++
        val banner= blockList.banner
        val isNeedBanner= !banner.isNullOrEmpty()
        concatAdapter.apply {
            if (isNeedBanner){
               // The banner is attached once; later responses neither update its models nor remove
               // it when their banner is empty.
               if (!adapters.contains(bannerAdapter)) {
                    bannerAdapter.models = listOf(BannerWrapper(blockList.banner))
                    addAdapter(0, bannerAdapter)
                }
            }
            //添加头部的分类
            topCates()?.let { cates->
               headerAdapter().models = listOf(TopCate(cates))
            }
            val block = blockList.block
            // A null or empty block shows the empty state on any page and leaves earlier media
            // items in place.
            if (block.isNullOrEmpty()) {
                binding.pager.showEmpty()
                binding.pager.finish(true)
            } else {
                if (!adapters.contains(mediaAdapter)) {
                    addAdapter(mediaAdapter!!)
                }
                // The first page replaces the blocks, so a pull-to-refresh does not repeat them.
                if (binding.pager.index == 2) mediaAdapter!!.models = block else mediaAdapter!!.addModels(block)
                binding.pager.finish(true)
            }

        }
    }

    abstract fun createMediaAdapter():HomeMediaAdapter
    abstract fun getTabItem(): TopTabItem
    abstract fun getPagePath(): String
}
