/*
 * Opens the ad for a tapped banner slide by handing the banner's context and the ad at the tapped
 * position to AdRouter.openAd.
 */
package com.media.blued_app.binding

import com.media.blued_app.AdRouter
import com.media.blued_app.entity.AdBean
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

/**
 * @描述 Banner点击监听器
 */
class BannerClickListener(val banner: Banner<*, *>, val ads: List<AdBean>, val kind: Int) :
    OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        val context = banner.context

        // Both branches make the same call. Position must be a valid index into ads, or
        // ads[position] throws.
        when (kind) {
            0 -> {
                AdRouter.openAd(context, ads[position])
            }
            else -> {
                AdRouter.openAd(context, ads[position])
            }
        }
    }

}
