/*
 * Shows MediaItem rows with a rank badge picked by adapter position. A tap on the row chooses a
 * route by item kind: an item whose type is "ad" opens its link through AdRouter, a short item
 * opens through openShortVideo, and any other item opens VideoInfoActivity by id.
 */
package com.media.blued_app.adapter

import com.drake.brv.BindingAdapter
import com.media.blued_app.AdRouter
import com.media.blued_app.databinding.ItemMediaitemHotBinding
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.ext.openShortVideo
import com.media.blued_app.ui.play.VideoInfoActivity
import com.qnmd.amldj.hv02rh.R

class HotAdapter : BindingAdapter() {

    init {

        addType<MediaItem>(R.layout.item_mediaitem_hot)

        onBind {

            val binding = getBinding<ItemMediaitemHotBinding>()

            // Rank badge: the first three positions get their own background
            when (absoluteAdapterPosition) {
                0 -> {
                    binding.iv.setBackgroundResource(R.drawable.hot_1)
                }
                1 -> {
                    binding.iv.setBackgroundResource(R.drawable.hot_2)
                }
                2 -> {
                    binding.iv.setBackgroundResource(R.drawable.hot_3)
                }
                else -> {
                    // Every position from 3 upward gets this same badge, so rows 3 and 50 look
                    // alike.
                    binding.iv.setBackgroundResource(R.drawable.hot_4)
                }
            }
        }

        onClick(R.id.root) {

            val mediaItem = getModel<MediaItem>()
            val isAD = mediaItem.type == "ad"

            if (isAD) AdRouter.openLink(context,mediaItem.link)
            else {
                // For a non-short item, a null id means the tap does nothing.
                if (mediaItem.isShort) {

                    adapter.openShortVideo(mediaItem)
                } else mediaItem.id?.let { VideoInfoActivity.start(context, it) }
            }
        }

    }

}
