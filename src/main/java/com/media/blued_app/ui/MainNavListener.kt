/*
 * Switches the pager to the tab picked in the bottom navigation, then redraws the tab icons for
 * the new selection from the activity's menu.
 */
package com.media.blued_app.ui

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.media.blued_app.databinding.ActMainBinding
import com.media.blued_app.utils.BottomNavigationViewHelper
import com.qnmd.amldj.hv02rh.R

class MainNavListener(private val binding: ActMainBinding,private val activity: MainActivity): NavigationBarView.OnItemSelectedListener{

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Indices follow the fragment order in MainActivity; any unmatched id, such as the last
        // tab's, lands on page 4.
        val position = when (item.itemId) {
            R.id.navigation_home -> {
                0
            }

            R.id.navigation_mh -> {
                1
            }

            R.id.navigation_dark -> {
                2
            }

            R.id.navigation_posts -> {
                3
            }

            else -> {
                4
            }
        }
        // false switches pages without the scroll animation.
        binding.vp.setCurrentItem(position, false)
        activity.menuItems?.let {
            BottomNavigationViewHelper.setupNavigationIcons(
                binding.navView, it, position
            )
        }
        return true
    }
}
