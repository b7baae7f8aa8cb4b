// Stand-in for the ViewPager2 fragment adapter of com.smart.adapter, which is not served here: written from this project's callers.
package com.smart.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.smart.adapter.interf.SmartFragmentImpl
import com.smart.adapter.interf.SmartFragmentTypeExEntity

/**
 * One page per entity. [addFragment] maps an entity type to a fragment factory; each new fragment gets its entity
 * through [SmartFragmentImpl.bindEntity] before it is shown. [setData] replaces the pages, [addData] appends.
 */
class SmartFragmentAdapter : FragmentStateAdapter {
    constructor(activity: FragmentActivity) : super(activity)
    constructor(fragment: Fragment) : super(fragment)

    private val factories = HashMap<Int, () -> Fragment>()
    private val items = ArrayList<SmartFragmentTypeExEntity>()
    private val ids = ArrayList<Long>()
    private var nextId = 0L

    fun addFragment(type: Int, factory: () -> Fragment): SmartFragmentAdapter = apply { factories[type] = factory }

    fun setData(list: List<SmartFragmentTypeExEntity>) {
        items.clear()
        ids.clear()
        append(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<SmartFragmentTypeExEntity>) {
        val start = items.size
        append(list)
        notifyItemRangeInserted(start, list.size)
    }

    private fun append(list: List<SmartFragmentTypeExEntity>) {
        items.addAll(list)
        repeat(list.size) { ids.add(nextId++) }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = ids[position]

    override fun containsItem(itemId: Long): Boolean = ids.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        val entity = items[position]
        val factory = factories[entity.fragmentType()]
            ?: error("No fragment added for type ${entity.fragmentType()}")
        return factory().also { (it as? SmartFragmentImpl)?.bindEntity(entity) }
    }
}
