/*
 * Registers BannerWrapper models with the item_banner_header layout in a binding adapter.
 */
package com.media.blued_app.adapter

import com.drake.brv.BindingAdapter
import com.media.blued_app.bean.BannerWrapper
import com.qnmd.amldj.hv02rh.R

class BannerAdapter : BindingAdapter() {
    init {
        addType<BannerWrapper>(R.layout.item_banner_header)
    }
}
