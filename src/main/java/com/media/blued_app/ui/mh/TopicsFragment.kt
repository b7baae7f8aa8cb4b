/*
 * Shows a paged remote list of comic blocks, one block_video row per MediaList. Each page is
 * requested by posting the shared params map to "comics/blockList". The response body is decrypted
 * and parsed by an AES converter into a list of MediaList. A tap on a row's more control opens tag
 * details for that block's filter.
 */
package com.media.blued_app.ui.mh

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.ItemBlockVideoBinding
import com.media.blued_app.entity.MediaList
import com.media.blued_app.ext.loadImage
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.common.TagDetailsActivity
import com.media.common.base.Configs
import com.media.common.base.abs.RemoteListFragment
import com.qnmd.amldj.hv02rh.R
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TopicsFragment : RemoteListFragment<MediaList>() {
    /**
     * The params map is shared by all requests; only "page" is written here, so any other keys
     * placed in it are sent with every page.
     */
    val params = hashMapOf<String, Any>()

    override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<MediaList>(R.layout.item_block_video)
    }

    override fun bindItem(vh: BindingAdapter.BindingViewHolder, item: Any) {
        val data = item as MediaList
        vh.getBinding<ItemBlockVideoBinding>().run {
            header.tvTitle.text = data.name
            header.tvSub.text = data.subName
            // The ad image is visible only when the ad content is non-null and non-empty.
            imgAd.isVisible = !data.ad?.content.isNullOrEmpty()
            imgAd.loadImage(data.ad?.content)
            block.setData(data, SearchType.Comics)
            btnMore.isVisible = false
            btnRefresh.isVisible = false
        }
    }

    override fun onViewClick(adapter: BindingAdapter) {
        adapter.onClick(R.id.txtMore, R.id.btn_more) {
            val data = getModel<MediaList>()
            // Passes the block's filter and name with the comics search type and an empty final
            // argument.
            TagDetailsActivity.start(this.context, data.filter, data.name, SearchType.Comics, "")
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun remoteRequest(page: Int): Flow<List<MediaList>> {
        // The page value overwrites the previous one, so the map always carries the page currently
        // being requested.
        params["page"] = page
        // Decrypt each response body into the block list
        return RequestRepository.postRequest("comics/blockList", params).map { value ->
            AesResponseBodyConverter<MutableList<MediaList>>(
                Configs.gson.getAdapter(TypeToken.get(typeOf<MutableList<MediaList>>().javaType)) as TypeAdapter<MutableList<MediaList>>,
                typeOf<MutableList<MediaList>>().javaType
            ).convert(value) as MutableList<MediaList>
        }
    }
}
