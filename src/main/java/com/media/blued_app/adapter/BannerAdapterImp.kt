/*
 * Builds banner pages that are each a full-size ImageView, and loads each page's data into its
 * image.
 */
package com.media.blued_app.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import com.media.blued_app.ext.loadImage
import com.youth.banner.adapter.BannerAdapter

class BannerAdapterImp(list: ArrayList<Any>,
                       private val scaleType: ScaleType?,
                       private val adjustBounds: Boolean) :
    BannerAdapter<Any, BannerViewHolder>(list) {

    override fun onBindView(holder: BannerViewHolder, data: Any, position: Int, pageSize: Int) {
        // The data is untyped, so loadImage receives whatever object the banner list holds for
        // this page.
        holder.imageView.loadImage(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
        imageView.scaleType = scaleType
        // With adjustBounds, the view takes the image's aspect ratio, and the black background
        // fills any space the image leaves.
        if (adjustBounds) {
            imageView.adjustViewBounds = true
            imageView.setBackgroundColor(Color.BLACK)
        }
        return BannerViewHolder(imageView)
    }

}
