/*
 * Binds every TagItem to the single item_tag layout, with one view type only.
 */
package com.media.blued_app.adapter

import com.drake.brv.BindingAdapter
import com.media.blued_app.entity.TagItem
import com.qnmd.amldj.hv02rh.R

class TagAdapter : BindingAdapter(){
    init {
        addType<TagItem>(R.layout.item_tag)
        onClick(R.id.txt) { }
    }
}
