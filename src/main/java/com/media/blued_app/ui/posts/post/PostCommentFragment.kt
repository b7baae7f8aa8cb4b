/*
 * Shows one post's comment list, paged from the "comment/logs" endpoint, with the post itself and
 * a title row as headers when the type argument is "post". Arguments set by newInstance are read
 * lazily, and the pager's refresh callback issues each page request, decodes it through
 * CommentListCollector and adds the list to the pager. bindItem fills the post header, including
 * badges, locked-content rows and a VIP or pay button. onViewClick sends follow, like and
 * comment-like requests whose results update the bound models in place, and a successful purchase
 * swaps lazyPostItem for the reloaded post and refreshes the pager so the header is rebuilt.
 */
package com.media.blued_app.ui.posts.post

import android.os.Build
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.media.blued_app.AdRouter
import com.media.blued_app.bean.PostType
import com.media.blued_app.bean.SearchType
import com.media.blued_app.binding.bindPostFile
import com.media.blued_app.binding.bindTags
import com.media.blued_app.databinding.ItemPostDetailBinding
import com.media.blued_app.entity.Comment
import com.media.blued_app.entity.PostItem
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.entity.RichContent
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.showText
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mine.ShareActivity
import com.media.blued_app.ui.mine.UpActivity
import com.media.blued_app.ui.mine.VipActivity
import com.media.blued_app.widget.CenteredImageSpan
import com.media.common.base.abs.AbstractListFragment
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.flow

class PostCommentFragment : AbstractListFragment() {

    /**
     * Read from the arguments on first access and cached; null when the fragment has no arguments
     * or no such key, in which case the request simply omits that parameter.
     */
    private val lazyId: Lazy<String?> = lazy { arguments?.getString("id") }
    private val lazyType: Lazy<String?> = lazy { arguments?.getString("type") }
    /**
     * On API 33 and later the typed getParcelable is used, and older versions use the untyped call
     * with a safe cast. Either way, a missing bundle, a missing key or a non-PostType value falls
     * back to PostType.Posts.
     */
    private val lazyModel: Lazy<PostType> = lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("model", PostType::class.java)
            } else {
                it.getParcelable<Parcelable>("model") as? PostType
            }
        } ?: PostType.Posts
    }
    /**
     * Declared as var so the purchase flow can replace it with lazyOf(reloaded post), and the next
     * first-page load takes the header from whichever Lazy is current. Null when no bean was
     * passed, in which case only the title row is added.
     */
    private var lazyPostItem: Lazy<PostItem?> = lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("bean", PostItem::class.java)
            } else {
                it.getParcelable<Parcelable>("bean") as? PostItem
            }
        }
    }

    companion object {
        fun newInstance(
            id: String,
            type: String,
            item: PostItem?,
            model: PostType,
        ) = PostCommentFragment().apply {
            // A null item is stored as is; lazyPostItem then yields null and the post header is
            // left out.
            arguments = bundleOf("id" to id, "type" to type, "bean" to item, "model" to model)
        }
    }

    override fun initViews() {
        super.initViews()
        // Runs for every page load. page keeps index as it was when this request started, so the
        // check after the response sees the requested page.
        binding.pager.onRefresh {
            val page = index
            val params = HashMap<String, Any>()
            lazyId.value?.let { params["id"] = it }
            lazyType.value?.let { params["type"] = it }
            params["page"] = page
            val upstream = RequestRepository.postRequest(
                "comment/logs",
                params
            )
            // Each ResponseBody from the request is decoded by CommentListCollector and re-emitted
            // into this flow, so the success callback receives the comment list as its receiver.
            flow<MutableList<Comment>> { upstream.collect(CommentListCollector(this)) }
                .lifecycle(this@PostCommentFragment, {
                    val list = this
                    // Headers are rebuilt only for the first page of a post's comments; later
                    // pages and other types just append. The inner check reads the pager again
                    // when the response arrives, so both values must still be 1.
                    if (page == 1) {
                        if (lazyType.value == "post") {
                            val adapter = binding.list.bindingAdapter
                            // The first page shows the post itself and a title row above the comments
                            if (binding.pager.index == 1) {
                                // Clearing first keeps repeated refreshes from stacking duplicate
                                // headers. The title string is then inserted at headerCount: index
                                // 1 after the post when one was added, index 0 when there is none.
                                adapter.clearHeader()
                                lazyPostItem.value?.let {
                                    adapter.addHeader(it)
                                }
                                adapter.addHeader("评论", adapter.headerCount)
                            }
                        }
                    }
                    // Paging stops at the first empty page, so a page holding any comments reports
                    // more and one extra request returns empty before the pager ends.
                    binding.pager.addData(
                        list,
                        hasMore = { list.isNotEmpty() }
                    )
                }, false, null, error = {
                    binding.pager.showError()
                })
        }
    }

    @CallSuper
    override fun refreshIfRequested() {
        refresh()
    }

    override fun refresh() {
        binding.pager.refresh()
    }

    /**
     * Maps each model class to its row layout: the post header, the title string and the comment
     * rows.
     */
    override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.apply {
            addType<PostItem>(R.layout.item_post_detail)
            addType<String>(R.layout.item_comment_title)
            addType<Comment>(R.layout.item_comment)
        }
    }

    override fun bindItem(
        vh: BindingAdapter.BindingViewHolder,
        item: Any
    ) {
        // Only the post header gets binding here; title strings and comments get nothing extra
        // from this method.
        if (item is PostItem) {
            val binding = vh.getBinding<ItemPostDetailBinding>()
            // position selects the tag search type. For example, "image" gives SearchType.Image,
            // while any other value, including null, gives SearchType.Posts.
            val searchType = when (item.position) {
                "image" -> SearchType.Image
                "game" -> SearchType.Game
                else -> SearchType.Posts
            }
            binding.rvTagPost.bindTags(item.categories, type = searchType)
            // btn1 is shown and labelled only when the post has a button.
            binding.btn1.visibility = item.button?.let { View.VISIBLE } ?: View.GONE
            item.button?.apply {
                binding.btn1.text = this.label
            }
            // Game and file posts show a file row with hideFiles, or a locked-content placeholder
            // when hideFiles is null or empty; every other position hides the row.
            if (item.position == "game") {
                binding.file.visibility = View.VISIBLE
                binding.file.text = if (!item.hideFiles.isNullOrEmpty())
                    item.hideFiles
                else {
                    "游戏已隐藏，请解锁后查看"
                }
            } else if (item.position == "file") {
                binding.file.visibility = View.VISIBLE
                binding.file.text = if (!item.hideFiles.isNullOrEmpty())
                    item.hideFiles
                else {
                    "种子已隐藏，请解锁后查看"
                }
            } else {
                binding.file.visibility = View.GONE
            }
            // fl shows only for "normal" posts, and txtContent only when such a post has no rich
            // contents, which are listed in layoutPostFile instead.
            binding.fl.visibility = if (item.position == "normal")
                View.VISIBLE else View.GONE
            binding.txtContent.visibility =
                if (item.position == "normal" && item.richContents.isNullOrEmpty())
                    View.VISIBLE else View.GONE
            binding.txtTitle.maxLines = Integer.MAX_VALUE
            // Badges are image spans on single spaces, separated by spaces: a hot, top post reads
            // [hot] [top] title, and a top-only post reads [top] title. A badge whose drawable
            // fails to load is skipped and leaves no leading space.
            binding.txtTitle.text = if (item.title.isNullOrEmpty()) {
                ""
            } else if (item.isHot || item.isTop) {
                SpannableStringBuilder().run {
                    if (item.isHot) {
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.icon_dynamic_essence
                        )?.let {
                            // Badge size is fixed at 28 by 14 dp, converted to pixels for the
                            // bounds the span draws with.
                            it.setBounds(0, 0, SizeUtils.dp2px(28f), SizeUtils.dp2px(14f))
                            append(
                                " ",
                                CenteredImageSpan(it),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    if (item.isTop) {
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.icon_dynamic_top
                        )?.let { drawable ->
                            drawable.setBounds(0, 0, SizeUtils.dp2px(28f), SizeUtils.dp2px(14f))
                            val span = CenteredImageSpan(drawable)
                            if (length > 0) {
                                append(" ")
                            }
                            append(" ", span, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    if (length > 0) {
                        append(" ")
                    }
                    append(item.title)
                    this
                }
            } else {
                item.title
            }
            binding.txtContent.apply {
                // Posts the user cannot view are clipped to three lines with an end ellipsis;
                // viewable ones have no line limit.
                maxLines = if (item.canView) {
                    Integer.MAX_VALUE
                } else {
                    3
                }
                ellipsize = if (item.canView) {
                    TextUtils.TruncateAt.MARQUEE
                } else {
                    TextUtils.TruncateAt.END
                }
            }
            // Rich contents take priority: when present they are listed as item_game_rich rows,
            // and otherwise bindPostFile fills the same view from the post.
            if (!item.richContents.isNullOrEmpty()) {
                binding.layoutPostFile.run {
                    linear()
                    setup {
                        addType<RichContent>(R.layout.item_game_rich)
                    }.models = item.richContents
                }
            } else {
                binding.layoutPostFile.bindPostFile(
                    item,
                    requireContext()
                )
            }
            binding.btn.apply {
                // The buy button is configured only for locked posts whose pay type is "vip" or
                // "money"; in every other case this method leaves its visibility as it was.
                if (!item.canView) {
                    if (item.payType == "vip") {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.btn_blue_bg)
                        // The label depends on the fragment's model: Posts and Bt get their own
                        // wording, and every other model gets a generic unlock label.
                        text = when (lazyModel.value) {
                            PostType.Posts -> "开通VIP观看完整帖子"
                            PostType.Bt -> "开通VIP观看完整种子"
                            else -> "开通VIP解锁"
                        }
                        onClick {
                            VipActivity.start(requireContext())
                        }
                    } else if (item.payType == "money") {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.btn_yellow_bg)
                        text = when (lazyModel.value) {
                            // Same model-based choice as the VIP label, with item.money inserted
                            // as it is stored.
                            PostType.Posts -> "支付${item.money}观看完整帖子"
                            PostType.Bt -> "支付${item.money}观看完整种子"
                            else -> "支付${item.money}解锁"
                        }
                        onClick {
                            // The purchase is keyed by the fragment's id argument. After success,
                            // the detail is fetched by item.postId, with an empty id when that is
                            // null, and then pager.refresh() is called.
                            val params = HashMap<String, Any>()
                            lazyId.value?.let { params["id"] = it }
                            val upstream = RequestRepository.postRequest(
                                "post/doBuy",
                                params
                            )
                            // BuyCollector decodes the purchase response as Any. Its value is not
                            // read; only the success callback matters, because it triggers the
                            // reload.
                            flow<Any> { upstream.collect(BuyCollector(this)) }
                                .lifecycle(this@PostCommentFragment, {
                                    ToastUtil.show("购买成功")
                                    val id = item.postId ?: ""
                                    val detail = RequestRepository.postRequest(
                                        "post/detail",
                                        mapOf("id" to id)
                                    )
                                    // The detail is decoded by PostDetailCollector and fetched
                                    // behind a loading dialog.
                                    flow<PostItem> { detail.collect(PostDetailCollector(this)) }
                                        .lifecycleLoadingDialog(this@PostCommentFragment, {
                                            // The reloaded post, now unlocked, becomes the header.
                                            lazyPostItem = lazyOf(this)
                                            // Refreshing reloads page 1, which rebuilds the
                                            // headers from the replaced lazyPostItem.
                                            this@PostCommentFragment.binding.pager.refresh()
                                        }, true)
                                })
                        }
                    }
                }
            }
        }
    }

    override fun onViewClick(adapter: BindingAdapter) {
        // The follow request uses the userId of lazyPostItem, not of the clicked model. The
        // returned status is then written to the clicked model's user, and notifyChange rebinds
        // it.
        adapter.onClick(R.id.btn_focus) {
            val item = getModel<PostItem>()
            val params = HashMap<String, Any>()
            lazyPostItem.value?.userId?.let { params["id"] = it }
            val upstream = RequestRepository.postRequest(
                "user/doFollow",
                params
            )
            flow<ResultBean> { upstream.collect(FollowUpCollector(this)) }
                .lifecycleLoadingDialog(this@PostCommentFragment, {
                    item.user?.isFollow = status
                    item.user?.notifyChange()
                })
        }
        // Shows the hidden-files text only when there is some; the placeholder label is never
        // shown here.
        adapter.onClick(R.id.file) {
            val item = getModel<PostItem>()
            if (!item.hideFiles.isNullOrEmpty()) {
                showText(item.hideFiles)
            }
        }
        adapter.onClick(R.id.btn1) {
            val item = getModel<PostItem>()
            // Passes a null link when the post has no button.
            AdRouter.openLink(requireContext(), item.button?.link)
        }
        // status is the new liked state from the response, and the count moves by one without
        // going below zero. For example, 5 becomes 6 when liked or 4 when unliked, and both 1 and
        // 0 become 0 when unliked.
        adapter.onClick(R.id.view_praise) {
            val item = getModel<PostItem>()
            val params = HashMap<String, Any>()
            item.postId?.let { params["id"] = it }
            val upstream = RequestRepository.postRequest(
                "post/doLove",
                params
            )
            flow<ResultBean> { upstream.collect(PraiseCollector(this)) }
                .lifecycleLoadingDialog(this@PostCommentFragment, {
                    item.hasLove = status
                    var num = item.love
                    if (status) {
                        item.love = ++num
                    } else {
                        item.love = if (num > 1) --num else 0
                    }
                    item.notifyChange()
                })
        }
        adapter.onClick(R.id.view_share) {
            // Opens ShareActivity without passing anything about the post.
            launchActivity(ShareActivity::class)
        }
        adapter.onClick(R.id.iv_avatar) {
            // The uploader page opens only when the post has a userId.
            getModel<PostItem>().userId?.let {
                UpActivity.start(requireContext(), it)
            }
        }
        adapter.onClick(R.id.btn_praise) {
            // Applies the same toggle and count rule as the post like, to the clicked comment via
            // comment/doLove.
            val item = getModel<Comment>()
            val params = HashMap<String, Any>()
            item.id?.let { params["id"] = it }
            val upstream = RequestRepository.postRequest(
                "comment/doLove",
                params
            )
            flow<ResultBean> { upstream.collect(PraiseCommentCollector(this)) }
                .lifecycleLoadingDialog(this@PostCommentFragment, {
                    item.hasLove = status
                    var num = item.love
                    if (status) {
                        item.love = ++num
                    } else {
                        item.love = if (num > 1) --num else 0
                    }
                    item.notifyChange()
                })
        }
    }

}
