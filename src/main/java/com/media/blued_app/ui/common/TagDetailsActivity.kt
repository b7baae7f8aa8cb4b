/*
 * Builds its pages lazily from the intent and the system info. Each videoSort order becomes one
 * list of the intent's type, on the intent's filter merged with that order's filter, and tabs
 * appear only when such orders exist. The switch walks every page that implements SwitchAble and
 * sets its layout, so all pages stay in the same mode. start fills the four extras the lazies
 * read.
 */
package com.media.blued_app.ui.common

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.ActivityTagDetailsBinding
import com.media.blued_app.ext.mergeParams
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.toParamMap
import com.media.common.base.abs.SwitchAble
import com.media.common.base.abs.SwitchType
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity
import com.media.common.widget.ImageTextView
import com.qnmd.amldj.hv02rh.R

/**
 * The list behind a tag or a block's "more": its name as the title, one page per sort order of the
 * system info (the filter with the order's filter over it; one page of the bare filter when there
 * are none). The switch turns the pages between one column and their grid.
 */
class TagDetailsActivity : BaseActivity<ActivityTagDetailsBinding>() {

    /**
     * A missing filter becomes empty text before it is parsed.
     */
    private val filter by lazy { intent.getStringExtra("filter") ?: "" }
    private val style by lazy { intent.getStringExtra("style") }
    /**
     * API 33 added the typed getParcelableExtra; older systems use the deprecated call and a cast.
     * The non-null assertion makes a missing or foreign type extra throw when type is first read.
     */
    private val type: SearchType by lazy {
        (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("type", SearchType::class.java)
        else @Suppress("DEPRECATION") (intent.getParcelableExtra<Parcelable>("type") as? SearchType))!!
    }
    /**
     * Read when the pages are first built; missing system info gives no orders and a single page.
     */
    private val orders by lazy { GlobalData.systemInfo?.videoSort.orEmpty() }

    private val fragments: List<Fragment> by lazy {
        // Both filters become parameter maps before merging. With no orders, the single page gets
        // the intent's filter text as it is.
        orders.map { listFragment(filter.toParamMap().mergeParams(it.filter.toParamMap())) }
            .ifEmpty { listOf(listFragment(filter)) }
    }

    /** The list of [type] on [filter]; video rows take the layout of the block's [style]. */
    private fun listFragment(filter: String): Fragment = when (type) {
        // Comics, novels and shorts have their own lists and ignore style. Every other type goes
        // to VideoListFragment, where style "4" or "7" picks the short row and any other value,
        // null included, the long one.
        SearchType.Comics -> ComicsListFragment.newInstance(filter)
        SearchType.Novel -> NovelListFragment.newInstance(filter, true)
        SearchType.Short -> SkitListFragment.newInstance(filter, true)
        else -> VideoListFragment.newInstance(
            filter, type = type,
            layoutId = if (style == "4" || style == "7") R.layout.item_media_short else R.layout.item_media_long
        )
    }

    override fun initViews() {
        setTitleText(intent.getStringExtra("name"))
        bodyBinding {
            // A tap flips the checked state, which fires the listener below.
            ivSwitch.onClick { ivSwitch.toggle() }
            ivSwitch.setOnCheckedChangeListener(object : ImageTextView.OnCheckedChangeListener {
                override fun onCheckedChanged(isChecked: Boolean) {
                    // Checked means one column, unchecked the grid. Pages that are not SwitchAble
                    // keep their layout.
                    fragments.filterIsInstance<SwitchAble>()
                        .forEach { it.setSwitchType(if (isChecked) SwitchType.VERTICAL else SwitchType.GRID) }
                }
            })
            // fragments is never empty, because of the ifEmpty fallback, so this limit is at least
            // 1 and keeps every page around.
            vp.offscreenPageLimit = fragments.size
            vp.adapter = PagerAdapter(fragments, this@TagDetailsActivity)
            tab.isVisible = orders.isNotEmpty()
            if (orders.isNotEmpty()) {
                tab.setViewPager(vp, orders.map { it.name.orEmpty() })
                // Opens on the order marked isSelect. With none marked, indexOfFirst gives -1,
                // which is raised to the first tab.
                tab.setCurrentTab(orders.indexOfFirst { it.isSelect }.coerceAtLeast(0))
            }
        }
    }

    companion object {
        /**
         * type is non-null here, which the activity's non-null assertion relies on. The cast picks
         * the Parcelable overload of putExtra.
         */
        fun start(context: Context, filter: String?, name: String?, type: SearchType, style: String?) {
            val intent = Intent(context, TagDetailsActivity::class.java)
            intent.putExtra("filter", filter)
            intent.putExtra("name", name)
            intent.putExtra("type", type as Parcelable)
            intent.putExtra("style", style)
            context.startActivity(intent)
        }
    }
}
