/*
 * Binds MediaItem rows, picking one layout for the whole adapter from style. Taps on the root view
 * go to an ad link, short-video playback or a video info screen, chosen per item.
 */
package com.media.blued_app.adapter

import com.drake.brv.BindingAdapter
import com.media.blued_app.AdRouter
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.ext.openShortVideo
import com.media.blued_app.ui.play.VideoInfoActivity
import com.qnmd.amldj.hv02rh.R

class MediaAdapter(val style: String? = "0") : BindingAdapter() {
    init {
        addType<MediaItem> {
            // "4" and "7" share the short layout. Null, the default "0" and any unlisted value all
            // fall through to the long layout.
            when(style){
                "4","7"->{R.layout.item_media_short}
                "6"->{R.layout.item_media_style6}
                "5"->{R.layout.item_media_style5}
                else->{ R.layout.item_media_long}
            }
        }
        onClick(R.id.root) {
            val data = getModel<MediaItem>()
            // The ad check runs first, so an ad item never reaches the isShort or id branches.
            if(data.type =="ad"){
                AdRouter.openLink(context,data.link)
            }else{
                if(data.isShort){
                    adapter.openShortVideo(data)
                }else{
                    // If the id is null, the tap does nothing.
                    data.id?.let{
                        VideoInfoActivity.start(context, it)
                    }
                }
            }
        }
    }
}
