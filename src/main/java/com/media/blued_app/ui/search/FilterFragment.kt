/*
 * Builds the library filter screen. retry loads the filter rows, records the selected chip of each
 * row in filterParams and hands the full set to the child list as its query. Each row is a nested
 * horizontal single-choice list. Checking a different chip updates filterParams, the row's stored
 * position, the collapsed title and that one parameter of the child list. The child list is
 * attached synchronously, and the first load is posted until it has a view.
 */
package com.media.blued_app.ui.search

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.appbar.AppBarLayout
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.FragmentFilterBinding
import com.media.blued_app.databinding.ItemCateMenuBinding
import com.media.blued_app.entity.FilterItem
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.toQueryString
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.common.CommonListFragment
import com.media.blued_app.ui.common.ComicsListFragment
import com.media.blued_app.ui.common.NovelListFragment
import com.media.blued_app.ui.common.SkitListFragment
import com.media.blued_app.ui.common.VideoListFragment
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R

/**
 * The library tab of the search home: the rows of `<module>/filter` for the "type" argument as
 * chips (one checked a row) above the list of what the checked chips match. When the chips are
 * scrolled away, the toolbar shows their names; a tap on it brings them back.
 */
class FilterFragment : BaseFragment<FragmentFilterBinding>() {

    /** One row of filter chips and the index of its checked one. */
    class Menu(val items: List<FilterItem>, var position: Int)

    /**
     * The argument is required: the !! throws if it is absent or is not a SearchType.
     */
    private val type: SearchType by lazy {
        (if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelable("type", SearchType::class.java)
        else @Suppress("DEPRECATION") (arguments?.getParcelable<Parcelable>("type") as? SearchType))!!
    }

    /**
     * Built once from type: comics, novels and shorts get their own list, and every other type
     * gets a video list created with isRefresh false.
     */
    private val listFragment: CommonListFragment by lazy {
        when (type) {
            SearchType.Comics -> ComicsListFragment.newInstance("", false)
            SearchType.Novel -> NovelListFragment.newInstance("", false)
            SearchType.Short -> SkitListFragment.newInstance("", false)
            else -> VideoListFragment.newInstance("", type = type, isRefresh = false)
        }
    }

    /**
     * Maps each row's key to its chosen value. It is both the source of the first full query and
     * the check that stops a re-checked chip from reloading.
     */
    private val filterParams = HashMap<String, Any>()

    @SuppressLint("CommitTransaction")
    override fun initViews() {
        bodyBinding {
            toolbar.isVisible = false
            // The toolbar shows only when there is something to collapse and the bar is fully
            // collapsed: with a range of 300, an offset of -300 shows it and -299 hides it.
            ablMine.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { bar, offset ->
                toolbar.isVisible = bar.totalScrollRange > 0 && -offset >= bar.totalScrollRange
            })
            toolbar.onClick { ablMine.setExpanded(true) }

            rv.linear()
            rv.dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.VERTICAL)
            rv.setup {
                addType<Menu>(R.layout.item_cate_menu)
                // onCreate runs once per row view, so the inner adapter and its listeners are
                // reused when the view is rebound; row is the outer holder, and its current model
                // is read at check time.
                onCreate {
                    val row = this
                    getBinding<ItemCateMenuBinding>().rv.linear(RecyclerView.HORIZONTAL)
                        .dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.HORIZONTAL)
                        .setup {
                            // singleMode means checking one chip unchecks the chip checked before
                            // it in the same row.
                            singleMode = true
                            addType<FilterItem>(R.layout.item_classify)
                            onFastClick(R.id.txt) { setChecked(layoutPosition, true) }
                            onChecked { position, checked, _ ->
                                val item = getModel<FilterItem>(position)
                                item.selected = checked
                                item.notifyChange()
                                // Binding a row checks its chip again; only a new value reloads.
                                if (checked && filterParams[item.key] != item.value) {
                                    // Storing the index lets a later rebind of this row check the
                                    // same chip.
                                    row.getModel<Menu>().position = position
                                    filterParams[item.key] = item.value
                                    showSelected()
                                    // Only the changed key goes to the list; the other parameters
                                    // keep their values.
                                    listFragment.applyFilter(item.key, item.value)
                                }
                            }
                        }
                }
                // Rebinding sets the row's chips and checks the stored position again, which runs
                // onChecked; the value already matches filterParams, so nothing reloads.
                onBind {
                    val menu = getModel<Menu>()
                    val binding = getBinding<ItemCateMenuBinding>()
                    binding.rv.models = menu.items
                    binding.rv.bindingAdapter.setChecked(menu.position, true)
                }
            }
        }
        // commitNow attaches the list right away, so it is present before any chip or retry calls
        // it.
        childFragmentManager.beginTransaction()
            .add(R.id.frag_content, listFragment)
            .commitNow()
        // The list makes its view only after this fragment's, so the filters are asked for once it has one.
        binding.root.post { retry() }
    }

    override fun retry() {
        // The endpoint is the type's module followed by /filter, sent with the type's position.
        RequestRepository.post<List<List<FilterItem>>>("${type.value}/filter", "position" to type.position)
            .lifecycle(this) {
                val menus = map { row ->
                    val position = row.indexOfFirst { it.selected }.coerceAtLeast(0)
                    row.getOrNull(position)?.let { filterParams[it.key] = it.value }
                    Menu(row, position)
                }
                binding.rv.models = menus
                showSelected()
                // Because merge is false, the list's parameters become exactly the checked chips
                // and replace whatever it had before.
                listFragment.updateFilter(filterParams.toQueryString(), false)
            }
    }

    /** The names of the checked chips, for the collapsed toolbar. */
    private fun showSelected() {
        // A row with no chip at its position is skipped; checked chips named Latest and HD give
        // "Latest · HD".
        binding.hideTitle.text = binding.rv.models.orEmpty().filterIsInstance<Menu>()
            .mapNotNull { it.items.getOrNull(it.position)?.name }.joinToString(" · ")
    }
}
