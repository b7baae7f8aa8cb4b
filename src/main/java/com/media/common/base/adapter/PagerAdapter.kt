package com.media.common.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 adapter over a fixed list of pages, owned by an activity or a parent fragment. */
class PagerAdapter(val fragments: List<Fragment>, fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    constructor(fragments: List<Fragment>, activity: FragmentActivity) :
            this(fragments, activity.supportFragmentManager, activity.lifecycle)

    constructor(fragments: List<Fragment>, fragment: Fragment) :
            this(fragments, fragment.childFragmentManager, fragment.lifecycle)

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
