/*
 * Shows one advert entry as a page: its image, name and a button that opens its link. The pager
 * adapter hands the entry over through bindEntity. That must happen before initViews reads
 * mediaItem, because the lateinit field otherwise throws.
 */
package com.media.blued_app.ui.shortvideo

import com.media.blued_app.AdRouter
import com.media.blued_app.databinding.FragmentAdBinding
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.common.base.core.BaseFragment
import com.smart.adapter.interf.SmartFragmentImpl
import com.smart.adapter.interf.SmartFragmentTypeExEntity

class AdFragment : BaseFragment<FragmentAdBinding>(), SmartFragmentImpl {
    lateinit var mediaItem: MediaItem

    /**
     * Any entity that is not a MediaItem, null included, fails this cast.
     */
    override fun bindEntity(entity: SmartFragmentTypeExEntity?) {
        mediaItem = entity as MediaItem
    }

    override fun initViews() {
        bodyBinding {
            iv.loadImage(mediaItem.imgX)
            tvName.text = mediaItem.name
            btn.onClick {
                AdRouter.openLink(requireContext(), mediaItem.link)
            }
        }
    }
}
