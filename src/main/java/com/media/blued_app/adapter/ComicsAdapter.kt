package com.media.blued_app.adapter

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.media.blued_app.AdRouter
import com.media.blued_app.bean.SearchType
import com.media.blued_app.bean.SearchType.Comics
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.ui.mh.comics.ComicsDetailActivity
import com.qnmd.amldj.hv02rh.R

class ComicsAdapter(widthDp: Int = -1, type: SearchType = Comics) : BindingAdapter() {

    init {
        val layoutId = if (type == Comics) R.layout.item_comics_short else R.layout.item_novel_short
        addType<MediaItem>(layoutId)

        onBind {
            // With the default -1, or any value of zero or less, the item keeps its layout width.
            // A positive value is in dp and becomes the width in pixels.
            if (widthDp > 0) {
                itemView.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = SizeUtils.dp2px(widthDp.toFloat())
                }
            }
        }
        onClick(R.id.root) {
            val item = getModel<MediaItem>()
            // Ad entries open their link instead of a detail page.
            val isAd = item.type == "ad"
            if (isAd) {
                AdRouter.openLink(context, item.link)
            } else {
                // Items without an id ignore the click.
                item.id?.let { ComicsDetailActivity.start(context, it, type = type) }
            }
        }
    }

}
