/*
 * Resizes every bottom navigation icon to 20 dp and loads its remote image, using the selected
 * icon for the item at position and the normal icon for all others.
 */
package com.media.blued_app.utils

import android.annotation.SuppressLint
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.media.blued_app.entity.AppMenu
import com.media.blued_app.ext.loadImage
import com.qnmd.amldj.hv02rh.R

@SuppressLint("RestrictedApi")
@Suppress("DEPRECATION")
object BottomNavigationViewHelper {

    @JvmStatic
    fun setupNavigationIcons(
        view: BottomNavigationView,
        menu: ArrayList<AppMenu>,
        position: Int
    ) {
        val menuView = view.getChildAt(0) as BottomNavigationMenuView
        try {
            // menu is read by the same index as the item views, so it needs an entry for every
            // item; a shorter list stops the loop through the catch below.
            for (index in 0 until menuView.childCount) {
                val itemView = (menuView.getChildAt(index) as BottomNavigationItemView)
                val iconView = itemView.findViewById<ImageView>(R.id.navigation_bar_item_icon_view)
                val params = iconView.layoutParams
                params.height = SizeUtils.dp2px(20f)
                params.width = SizeUtils.dp2px(20f)
                iconView.layoutParams = params

                // An empty icon string leaves the image the view already shows.
                if (index == position) {
                    if (menu[index].selectedIco.isNotEmpty()) {
                        iconView.loadImage(menu[index].selectedIco)
                    }
                } else {
                    if (menu[index].ico.isNotEmpty()) {
                        iconView.loadImage(menu[index].ico)
                    }
                }
            }
        } catch (e: Exception) {
            // A failure is only printed, so items after the failing one keep their earlier size
            // and image.
            e.printStackTrace()
        }
    }
}
