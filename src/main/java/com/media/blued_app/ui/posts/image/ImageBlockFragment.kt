/*
 * Lists post blocks for one tab of the picture or game board and pages through them with the base
 * list fragment's paging. Each block row shows its name, a more button and a nested grid of the
 * block's posts. The nested grid adapter is built only once per row view, so later binds of a
 * recycled row just swap its models. Tapping a post opens PostDetailsActivity when the post's
 * status is 1.
 */
package com.media.blued_app.ui.posts.image

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.media.blued_app.bean.PostType
import com.media.blued_app.databinding.ItemImageBlockBinding
import com.media.blued_app.entity.ImageBlock
import com.media.blued_app.entity.PostItem
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ext.toParamMap
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.posts.post.PostDetailsActivity
import com.media.common.base.abs.RemoteListFragment
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow

/**
 * The "home" page of the picture and game boards: blocks of posts from post/blocks, each with a
 * "more" link to [ImageMoreActivity] on the block's filter.
 */
class ImageBlockFragment : RemoteListFragment<ImageBlock>() {

    /**
     * The tab bean from the "bean" argument; it is null when there are no arguments or the value
     * is not a TopTabItem.
     */
    @Suppress("DEPRECATION")
    private val tab by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("bean", TopTabItem::class.java)
            else it.getParcelable<Parcelable>("bean") as? TopTabItem
        }
    }

    /**
     * Falls back to PostType.Image when the argument is missing, so the request position and the
     * grid layout default to the picture board.
     */
    @Suppress("DEPRECATION")
    private val type by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("type", PostType::class.java)
            else it.getParcelable<Parcelable>("type") as? PostType
        } ?: PostType.Image
    }

    /**
     * The tab's filter string is the base map; position and page are added after it, so they win
     * over keys of the same name in the filter.
     */
    override fun remoteRequest(page: Int): Flow<List<ImageBlock>> =
        RequestRepository.post(
            "post/blocks",
            tab?.filter.toParamMap() + mapOf("position" to type.typeName, "page" to page)
        )

    override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<ImageBlock>(R.layout.item_image_block)
    }

    override fun bindItem(vh: BindingAdapter.BindingViewHolder, item: Any) {
        val block = item as ImageBlock
        val binding = vh.getBinding<ItemImageBlockBinding>()
        binding.tvName.text = block.name
        // The more link passes the block's own name and filter, plus this fragment's type, so
        // ImageMoreActivity lists the same kind of posts.
        binding.btnMore.setOnClickListener {
            startActivity(Intent(requireContext(), ImageMoreActivity::class.java).apply {
                putExtra("title", block.name)
                putExtra("filter", block.filter)
                putExtra("type", this@ImageBlockFragment.type as Parcelable)
            })
        }
        // Row views are recycled, so the grid, its layout type and its click handler are set up
        // only the first time a view is bound.
        if (binding.rv.adapter == null) {
            // Picture boards use three columns and game boards use two.
            binding.rv.grid(if (type == PostType.Image) 3 else 2)
                .dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.GRID)
                .setup {
                    addType<PostItem>(if (type == PostType.Image) R.layout.item_image else R.layout.item_game)
                    onClick(R.id.root) {
                        val post = getModel<PostItem>()
                        // Only a status of 1 opens the post; any other status shows the
                        // not-yet-listed toast.
                        if (post.status != 1) {
                            ToastUtil.show("图片未上架,请稍等")
                        } else {
                            // A post without an id opens with an empty id.
                            PostDetailsActivity.start(context, post.postId ?: "", type)
                        }
                    }
                }
        }
        (binding.rv.adapter as BindingAdapter).models = block.items
    }
}
