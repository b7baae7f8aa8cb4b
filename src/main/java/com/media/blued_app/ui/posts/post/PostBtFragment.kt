/*
 * Shows a post section in one of two modes, picked by the "type" argument. In Posts mode it sets
 * up a three-column tag grid and calls retry. retry posts the "filter" argument to "post/home" and
 * fills the banner, notice, block header, grid and tabs from the response. In any other mode it
 * draws the banner and child tabs straight from the "bean" argument, with no request. Both paths
 * end in bindTabs, which builds one HomePostItemFragment per tab and links the pager to the tab
 * strip.
 */
package com.media.blued_app.ui.posts.post

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.media.blued_app.bean.PostType
import com.media.blued_app.binding.bindAdBanner
import com.media.blued_app.databinding.FragmentPostCommonBinding
import com.media.blued_app.entity.ImageBtGameBean
import com.media.blued_app.entity.PostsHomeBean
import com.media.blued_app.entity.TagItem
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.toQueryString
import com.media.blued_app.net.RequestRepository
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R

class PostBtFragment : BaseFragment<FragmentPostCommonBinding>() {

    /**
     * Read lazily on first use: the typed getParcelable runs on API 33 and up, and older versions
     * use a cast. A missing or wrongly typed value becomes null.
     */
    private val tabsBean by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("bean", ImageBtGameBean::class.java)
            else it.getParcelable<Parcelable>("bean") as? ImageBtGameBean
        }
    }
    private val selectedTab by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("select", TopTabItem::class.java)
            else it.getParcelable<Parcelable>("select") as? TopTabItem
        }
    }
    private val postType by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("type", PostType::class.java)
            else it.getParcelable<Parcelable>("type") as? PostType
        }
    }
    private val filter by lazy { arguments?.getString("filter") }

    override fun initViews() {
        // Posts mode returns early, so the banner and tabs from the bean are never drawn here; its
        // views fill in only after retry's response.
        if (postType == PostType.Posts) {
            val rv = binding.rv
            rv.grid(3)
            rv.divider(SizeUtils.dp2px(8f), DividerOrientation.GRID)
            rv.setup {
                addType<TagItem>(R.layout.item_posts_tag)
                // Clicking a tag cell opens its details page, and a null id is passed as an empty
                // string.
                R.id.root.onClick {
                    val item = getModel<TagItem>()
                    TagsDetailsActivity.start(requireContext(), item.id ?: "")
                }
            }
            retry()
            return
        }
        bodyBinding {
            tabsBean?.banner?.let {
                banner.isVisible = true
                banner.bindAdBanner(it)
            }
            tabsBean?.childNav?.let {
                bindTabs(it)
            }
        }
    }

    private fun bindTabs(list: List<TopTabItem>) {
        // Position of the first tab marked as selected, or -1
        val index = list.mapIndexedNotNull { index, item ->
            if (item.isSelect && index >= 0) index else null
        }.firstOrNull() ?: -1
        // Each tab gets its own fragment. Posts tabs pass the tab id. Other tabs pass a
        // filter: "position" plus the selected tab's pair, then this tab's pair, so a key shared
        // with the selection takes this tab's value.
        val newFragments = list.map { item ->
            val newTab = if (postType == PostType.Posts) HomePostItemFragment.newInstance(
                item.id, postType!!
            ) else HomePostItemFragment.newInstance(
                hashMapOf<String, Any>("position" to "file").apply {
                    selectedTab?.apply {
                        put(key ?: "", value ?: "")
                    }
                    put(item.key ?: "", item.value ?: "")
                }.toQueryString(), PostType.Bt
            )
            newTab
        }
        // Every page is kept alive, so with five tabs all five fragments stay created.
        binding.vp.offscreenPageLimit = newFragments.size
        binding.vp.adapter = PagerAdapter(newFragments, this@PostBtFragment)
        binding.tab.setViewPager(binding.vp, list.map { it.name })
        // index is -1 when no tab is marked selected, and it is passed through unchanged.
        binding.tab.setCurrentTab(index)
    }

    override fun retry() {
        RequestRepository.post<PostsHomeBean>(
            "post/home",
            "filter" to filter
        ).lifecycle(this) {
            val bean = this
            bodyBinding {
                bean.banners?.let {
                    banner.isVisible = true
                    banner.bindAdBanner(it)
                }
                bean.postNotice?.let {
                    noticeView.isVisible = true
                    noticeView.text = it.content
                }
                // The block name and the more button share one check, so the button is hidden
                // exactly when there is no name to show.
                blockName.text = bean.blockName
                blockName.isVisible = !bean.blockName.isNullOrEmpty()
                btnMore.isVisible = !bean.blockName.isNullOrEmpty()
                // Opens the tag list with the block name as its title and the block id as its
                // filter.
                btnMore.onClick {
                    requireContext().apply {
                        startActivity(Intent(this, PostTagListActivity::class.java).apply {
                            putExtra("title", bean.blockName)
                            putExtra("filter", bean.blockId)
                        })
                    }
                }
                // Shows at most maxShowCatNum categories, capped at the list size. With 10
                // categories and a max of 6, the first 6 show; a max of 20 or a null max shows all
                // 10.
                bean.categories?.let { list ->
                    rv.models = list.subList(
                        0, bean.maxShowCatNum?.toInt()?.coerceAtMost(list.size) ?: list.size
                    )
                }
                // In Posts mode the orders become tabs, and each page is loaded by its tab id.
                bean.orders?.let { list ->
                    bindTabs(list)
                }
            }
        }
    }

    companion object
}
