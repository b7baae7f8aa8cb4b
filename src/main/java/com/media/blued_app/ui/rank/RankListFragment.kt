/*
 * Pages a ranking list from "movie/ranking" for the time and type in this fragment's arguments,
 * decoding each response into a MediaItem list. Each row shows a medal background for the first
 * three positions and a number after that, plus the item's tags as hashtags. A tap sends ads to
 * AdRouter, short videos to the short-video player and anything else to VideoDetailActivity.
 */
package com.media.blued_app.ui.rank

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.AdRouter
import com.media.blued_app.databinding.ItemRankBinding
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.ext.openShortVideo
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.play.VideoDetailActivity
import com.media.common.base.Configs
import com.media.common.base.abs.RemoteListFragment
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 排行榜子列表
 */
class RankListFragment: RemoteListFragment<MediaItem>() {
    /**
     * The map is built once, with missing arguments stored as empty strings, and the same map is
     * reused for every page.
     */
    private val params by lazy {
        HashMap<String,Any>().apply {
            put("time",arguments?.getString("time") ?:"")
            put("type",arguments?.getString("type") ?:"")
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun remoteRequest(page: Int): Flow<MutableList<MediaItem>> {
        // Overwriting "page" in the shared map makes each request carry only the latest page
        // number.
        params["page"]= page
        return RequestRepository.postRequest("movie/ranking", params).map { body ->
            val gson = Configs.gson
            AesResponseBodyConverter<MutableList<MediaItem>>(
                gson.getAdapter(TypeToken.get(typeOf<MutableList<MediaItem>>().javaType)) as TypeAdapter<MutableList<MediaItem>>,
                typeOf<MutableList<MediaItem>>().javaType
            ).convert(body) as MutableList<MediaItem>
        }
    }

    override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<MediaItem>(R.layout.item_rank)
    }

    override fun bindItem(vh: BindingAdapter.BindingViewHolder, item: Any) {
        val binding= vh.getBinding<ItemRankBinding>()
        // Rows are recycled, so every branch sets both text and background. For example, position
        // 0 clears the text and shows top_1, while position 3 shows "4" on a transparent
        // background.
        when(vh.absoluteAdapterPosition){
            0 ->{
               binding.tvNo.text=""
               binding.tvNo.setBackgroundResource(R.drawable.icon_search_top_1)
            }
            1 ->{
                binding.tvNo.text=""
                binding.tvNo.setBackgroundResource(R.drawable.icon_search_top_2)

            }
            2 ->{
                binding.tvNo.text=""
                binding.tvNo.setBackgroundResource(R.drawable.icon_search_top_3)
            }
            else -> {
                binding.tvNo.setBackgroundResource(R.drawable.transparent_bg)
                binding.tvNo.text="${vh.absoluteAdapterPosition+1}"
            }
        }
        item as MediaItem
        // Tags are joined with no separator, so tags "a" and "b" give "#a#b", and null tags leave
        // the text empty.
        val tagText=StringBuffer("")
        item.tags?.let {
            it.map {
                tagText.append("#${it.name}")
            }
        }
        binding.tvCate.text=tagText.toString()
    }

    override fun onViewClick(adapter: BindingAdapter) {
        adapter.onClick(R.id.root){
            val item = getModel<MediaItem>()
            // Ad items open their link and skip video navigation.
            if (item.type == "ad") {
                AdRouter.openLink(context, item.link)
                return@onClick
            }
            if (item.isShort){ // 短视频
                adapter.openShortVideo(item, 0)
            }else{
                // An item with a null id does nothing when tapped.
                item.id?.let { VideoDetailActivity.start(context,it,null) }
            }
        }
    }
}
