/*
 * Binds a list of ad items into the floating view's banner. Each type value, 0 or any other,
 * passes the same ads to the same default banner binding with FIT_XY scaling.
 */
package com.media.blued_app.ui.home

import android.widget.ImageView
import com.media.blued_app.binding.bindAdBannerDefaults
import com.media.blued_app.entity.AdsItem
import com.petterp.floatingx.listener.provider.IFxHolderProvider
import com.petterp.floatingx.view.FxViewHolder
import com.qnmd.amldj.hv02rh.R
import com.youth.banner.Banner

class AdsBannerHolderProvider(val ads: List<AdsItem>, val type: Int) : IFxHolderProvider {
    override fun onBind(holder: FxViewHolder) {
        when (type) {
            0 -> holder.getView<Banner<*, *>>(R.id.banner).bindAdBannerDefaults(
                ads,
                ImageView.ScaleType.FIT_XY
            )

            else -> holder.getView<Banner<*, *>>(R.id.banner).bindAdBannerDefaults(
                ads,
                ImageView.ScaleType.FIT_XY
            )
        }
    }
}
