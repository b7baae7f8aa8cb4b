/*
 * Shows the categories of one posts block in a grid. The activity sets the title and adds a
 * TagListFragment only once, passing the filter extra to it as an argument. The fragment pages
 * through post/categories for that block id and opens TagsDetailsActivity for a tapped category.
 */
package com.media.blued_app.ui.posts.post

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.media.blued_app.databinding.ActivityImageMoreBinding
import com.media.blued_app.entity.TagItem
import com.media.blued_app.net.RequestRepository
import com.media.common.base.abs.RemoteListFragment
import com.media.common.base.core.BaseActivity
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow

/**
 * Every category of a posts block (the "more" of the square's category grid): extras "title" and
 * "filter" (the block id). A category opens its [TagsDetailsActivity].
 */
class PostTagListActivity : BaseActivity<ActivityImageMoreBinding>() {

    override fun initViews() {
        setTitleText(intent.getStringExtra("title"))
        // A recreated screen keeps the list restored in its container.
        if (supportFragmentManager.findFragmentById(R.id.fl) != null) return
        // add is safe to use here because the check above returns early whenever the container
        // already holds a fragment.
        supportFragmentManager.beginTransaction().add(
            R.id.fl, TagListFragment().apply { arguments = bundleOf("filter" to intent.getStringExtra("filter")) }
        ).commit()
    }

    class TagListFragment : RemoteListFragment<TagItem>() {

        /**
         * A missing filter argument sends a null block_id.
         */
        override fun remoteRequest(page: Int): Flow<List<TagItem>> = RequestRepository.post(
            "post/categories", "block_id" to arguments?.getString("filter"), "page" to page
        )

        override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
            adapter.addType<TagItem>(R.layout.item_posts_tag)
        }

        /**
         * Three columns, with 8dp gaps on every side of each cell.
         */
        override fun getSpanCount(): Int = 3

        override fun getDividerOrientation(): DividerOrientation = DividerOrientation.GRID

        override fun getItemSpacing(): Int = SizeUtils.dp2px(8f)

        override fun onViewClick(adapter: BindingAdapter) {
            adapter.onClick(R.id.root) {
                // A category without an id opens with an empty id.
                TagsDetailsActivity.start(requireContext(), getModel<TagItem>().id ?: "")
            }
        }
    }
}
