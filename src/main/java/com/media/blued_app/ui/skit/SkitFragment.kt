/*
 * Shows a short-video screen with a search and history header, a collapsible app bar with a
 * toolbar, a vertical list of filter rows, and a child video grid below. Each filter row holds a
 * horizontal list of chips. The retry method fetches the filter groups, picks one chip per group
 * and sends the whole set to the grid as a query string. After that, each newly checked chip
 * updates a single key through applyFilter. Both paths share filterParams, which holds the value
 * in effect for each key, so checking a chip whose value is already in effect sends no new
 * request.
 */
package com.media.blued_app.ui.skit

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.FragmentSkitBinding
import com.media.blued_app.databinding.ItemCateMenuBinding
import com.media.blued_app.entity.FilterItem
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.toQueryString
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.common.VideoListFragment
import com.media.blued_app.ui.mine.child.HistoryActivity
import com.media.blued_app.ui.search.FilterFragment
import com.media.blued_app.ui.search.SearchActivity
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R

class SkitFragment : BaseFragment<FragmentSkitBinding>() {
    /**
     * Read lazily on first access; falls back to an empty list when system info or its sort list
     * is missing.
     */
    private val orders: List<TopTabItem> by lazy { GlobalData.systemInfo?.videoSort ?: emptyList() }

    private val videoFragment by lazy {
        VideoListFragment.newInstance(
            "",
            layoutId = R.layout.item_media_short,
            isRefresh = false,
            spanCount = 3
        )
    }

    /**
     * Holds one entry per filter key with the value of the chip currently in effect. retry fills
     * it with defaults, and onChecked overwrites single keys.
     */
    private val filterParams = HashMap<String, Any>()

    var offsetRatio: Float = 0f

    @SuppressLint("CommitTransaction")
    override fun initViews() {
        bodyBinding {
            // 搜索按钮, 历史记录
            header.btnSearch.onClick { SearchActivity.start(requireContext()) }
            header.btnHistory.onClick { launchActivity(HistoryActivity::class) }

            // 隐藏 toolbar
            toolbar.alpha = 0F
            ablMine.addOnOffsetChangedListener(SkitToolbarOffsetListener(this@SkitFragment, this))
            toolbar.onClick {
                // Tapping the toolbar expands the app bar again and hides the toolbar.
                ablMine.setExpanded(true)
                toolbar.isVisible = false
            }

            rv.linear()
            rv.dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.VERTICAL)
            rv.setup {
                addType<FilterFragment.Menu>(R.layout.item_cate_menu)

                // 子级嵌套, 菜单筛选项
                onCreate {
                    // Kept so the nested chip callbacks can reach the outer row's Menu model.
                    val row = this
                    val binding = getBinding<ItemCateMenuBinding>()
                    binding.rv.linear(RecyclerView.HORIZONTAL)
                        .dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.HORIZONTAL)
                    binding.rv.setup {
                        // Only one chip per row stays checked, so checking another chip unchecks
                        // the previous one.
                        singleMode = true
                        addType<FilterItem>(R.layout.item_classify)
                        onFastClick(R.id.txt) {
                            // 单击反选
                            val selected = getModel<FilterItem>().selected
                            // Clicks come only from R.id.txt, so this always flips the chip: a
                            // checked chip is unchecked and an unchecked one is checked.
                            setChecked(layoutPosition, if (it == R.id.txt) !selected else selected)
                        }
                        // 选中切换
                        onChecked { position, checked, _ ->
                            val item = getModel<FilterItem>(position)
                            item.selected = checked
                            // Only a newly checked value goes to the list. Unchecking, and a row's
                            // bind checking its chip again, send nothing.
                            if (checked && filterParams[item.key] != item.value) {
                                // The row remembers the choice, so its next bind checks this chip.
                                row.getModel<FilterFragment.Menu>().position = position
                                filterParams[item.key] = item.value
                                videoFragment.applyFilter(item.key, item.value)
                            }
                            item.notifyChange()
                        }
                    }
                }
                onBind {
                    val menu = getModel<FilterFragment.Menu>()
                    val binding = getBinding<ItemCateMenuBinding>()
                    binding.rv.models = menu.items
                    // Checking the saved position fires onChecked, but filterParams already holds
                    // that value, so no request follows.
                    binding.rv.bindingAdapter.setChecked(menu.position, true)
                }
            }
        }

        childFragmentManager.beginTransaction()
            .add(R.id.vp, videoFragment)
            .commitNow()
        // The list makes its view only after this fragment's, so the filters are asked for once it has one.
        binding.root.post { retry() }
    }

    override fun retry() {
        RequestRepository.post<List<List<FilterItem>>>("movie/filter", "position" to "normal")
            .lifecycle(this@SkitFragment) {
                val models = ArrayList<FilterFragment.Menu>()
                forEach {
                    // Picks the first item the server marks as selected, or the first item when
                    // none is. For [A, B(selected)] this gives 1; for [A, B] indexOfFirst gives
                    // -1, which is raised to 0.
                    val position = it.indexOfFirst { item -> item.selected }.coerceAtLeast(0)
                    models.add(FilterFragment.Menu(it, position))
                    // Seeds the default for this group's key, so later chip checks compare against
                    // it.
                    it[position].apply { filterParams[key] = value }
                }
                binding.rv.models = models
                // All defaults go to the grid together as one query string, rather than one
                // applyFilter call per key.
                videoFragment.updateFilter(filterParams.toQueryString(), false)
            }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
