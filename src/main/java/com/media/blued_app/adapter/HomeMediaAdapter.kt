/*
 * Binds each MediaList to a block with a header, an optional ad image and a media view filled
 * through setData with the adapter's SearchType. The same type goes to TagDetailsActivity when
 * either "more" control is tapped, along with the list's filter, name and style. A tap on the ad
 * image sends the list's ad link to AdRouter.
 */
package com.media.blued_app.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.media.blued_app.AdRouter
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.ItemBlockVideoBinding
import com.media.blued_app.entity.MediaList
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ui.common.TagDetailsActivity
import com.qnmd.amldj.hv02rh.R

class HomeMediaAdapter(type: SearchType = SearchType.Video) :
    BindingAdapter() {

    init {

        addType<MediaList>(R.layout.item_block_video)

        onBind {

            val list = getModel<MediaList>()

            val binding = getBinding<ItemBlockVideoBinding>()

            binding.header.tvTitle.text = list.name
            binding.header.tvSub.text = list.subName

            // The ad image shows only when ad content is present: a null ad or empty content gives
            // GONE, and loadImage still gets that value.
            binding.imgAd.visibility = if (list.ad?.content.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.imgAd.loadImage(list.ad?.content)

            binding.block.setData(list, type)

            // Partial refresh: rebind the block with the MediaList passed as payload
            onPayload {

                // Only the first payload is used, and only if the holder has ItemBlockVideoBinding
                // and the payload is a MediaList; any other payload leaves the row unchanged.
                if (it.isNotEmpty()) {
                    val binding = getBinding<ViewBinding>()
                    if (binding is ItemBlockVideoBinding) {
                        val payload = it.first()

                        if (payload is MediaList) binding.block.setData(payload,type)
                    }
                }
            }
        }

        onClick(R.id.txtMore, R.id.btn_more) {

            val list = getModel<MediaList>()
            TagDetailsActivity.start(context, list.filter, list.name, type, list.style)
        }

        onClick(R.id.img_ad) {

            val bean = getModel<MediaList>().ad
            AdRouter.openLink(context,bean?.link)

        }
    }
}
