package com.media.blued_app.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** One banner page: the page view is the image itself. */
class BannerViewHolder(@JvmField val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
