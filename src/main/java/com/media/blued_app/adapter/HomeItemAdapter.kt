/*
 * Renders each TopCate as a block whose inner RecyclerView shows that category's Items in a grid
 * of spanCount columns, five by default. Binding a TopCate sets up the nested list and hands it
 * the category's items. The inner adapter shows each item's image and passes taps on an item's
 * root view to that model's own onClick.
 */
package com.media.blued_app.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.media.blued_app.bean.Items
import com.media.blued_app.bean.TopCate
import com.media.blued_app.databinding.ItemBlockBinding
import com.media.blued_app.databinding.ItemMine3Binding
import com.media.blued_app.ext.loadImage
import com.qnmd.amldj.hv02rh.R

class HomeItemAdapter(spanCount: Int = 5) : BindingAdapter() {

    init {

        addType<TopCate>(R.layout.item_block)

        onBind {

            val binding = getBinding<ItemBlockBinding>()

            // The shared block header is hidden and the padding cleared, so only the grid shows.
            binding.header.root.visibility = View.GONE

            binding.rv.setPadding(0, 0, 0, 0)

            val rv = binding.rv
            rv.grid(spanCount)
            rv.setup {

                addType<Items>(R.layout.item_mine3)

                onBind {

                    val binding = getBinding<ItemMine3Binding>()
                    val items = getModel<Items>()
                    // Prefer the remote image, fall back to the bundled icon
                    if (!items.summary.isNullOrEmpty() ){
                        binding.iv.loadImage(items.summary)
                    }else{
                        binding.iv.setImageResource(items.icon)
                    }
                }

                R.id.root.onClick { getModel<Items>().onClick() }

            }.models = getModel<TopCate>().items
        }
    }
}
