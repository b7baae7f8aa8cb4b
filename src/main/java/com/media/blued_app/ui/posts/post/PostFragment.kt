/*
 * Shows a remote list of posts and handles the actions on each row. It tells the list to use one
 * row layout and a divider, then binds each post row. Row binding hides or shows parts of the row
 * according to postType and showUserInfo. It also builds the title with optional hot and top icons
 * in front. Taps on a row can follow the author, like the post, share, open the post details or
 * open the author's page. Following and liking send POST requests and update the bound item when
 * the request succeeds, so the row refreshes.
 */
package com.media.blued_app.ui.posts.post

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.media.blued_app.bean.PostType
import com.media.blued_app.bean.SearchType
import com.media.blued_app.binding.bindPostFile
import com.media.blued_app.binding.bindTags
import com.media.blued_app.entity.PostItem
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mine.ShareActivity
import com.media.blued_app.ui.mine.UpActivity
import com.media.blued_app.widget.CenteredImageSpan
import com.media.common.base.abs.RemoteListFragment
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.flow

/**
 * Subclasses choose postType and may change showUserInfo; the list, layout and click overrides are
 * final.
 */
abstract class PostFragment : RemoteListFragment<PostItem>() {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    /**
     * Set from the "extraUser" argument in onCreate; bindItem copies it into each item's selected
     * flag, which decides whether the user info block is visible.
     */
    protected open var showUserInfo = true

    /**
     * Only PostType.Posts shows the fl view; the value is also passed on when opening post
     * details.
     */
    open val postType: PostType = PostType.Posts

    final override fun addItemListType(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<PostItem>(R.layout.item_post_detail)
    }

    final override fun getDivider(): Int {
        return R.drawable.shape_post_divider
    }

    final override fun bindItem(vh: BindingAdapter.BindingViewHolder, item: Any) {
        item as PostItem
        // Overwrites the item's own selected value, so every row in this fragment follows the same
        // setting.
        item.selected = showUserInfo
        //FL
        vh.findView<View>(R.id.fl).visibility =
            if (postType == PostType.Posts) View.VISIBLE else View.GONE
        //用户信息
        vh.findView<View>(R.id.layout_user_info).visibility =
            if (item.selected) View.VISIBLE else View.GONE
        //标签
        val rvTagPost = vh.findView<RecyclerView>(R.id.rv_tag_post)
        //标题
        val txtTitle = vh.findView<TextView>(R.id.txt_title)
        txtTitle.apply {
            text = if (item.title.isNullOrEmpty()) {
                ""
            } else {
                if (!item.isHot && !item.isTop) {
                    item.title
                } else {
                    // Each icon sits on a single space that carries an image span. With both flags
                    // set, the title becomes hot icon, space, top icon, space, title; with only
                    // isHot set, it is hot icon, space, title.
                    SpannableStringBuilder("").apply {
                        if (item.isHot) {
                            ContextCompat.getDrawable(context!!, R.drawable.icon_dynamic_essence)?.let {
                                // Both icons are drawn 28 by 14 dp.
                                it.setBounds(0, 0, SizeUtils.dp2px(28f), SizeUtils.dp2px(14f))
                                val icon = CenteredImageSpan(it)
                                append(" ", icon, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        if (item.isTop) {
                            ContextCompat.getDrawable(context!!, R.drawable.icon_dynamic_top)?.let {
                                it.setBounds(0, 0, SizeUtils.dp2px(28f), SizeUtils.dp2px(14f))
                                val icon = CenteredImageSpan(it)
                                // Adds a space only if a hot icon came before, so the two icons do
                                // not touch.
                                if (isNotEmpty()) {
                                    append(" ")
                                }
                                append(" ", icon, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        // The check matters when both drawables fail to load: the builder is then
                        // empty and the title is shown without a leading space.
                        if (isNotEmpty()) {
                            append(" ")
                        }
                        append(item.title)
                    }
                }
            }
        }
        //内容
        vh.findView<TextView>(R.id.txt_content).visibility =
            if (item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        // 设置标签的数据
        rvTagPost.bindTags(item.categories, type = SearchType.Posts)
        //文件
        val layoutPostFile = vh.findView<RecyclerView>(R.id.layout_post_file)
        layoutPostFile.bindPostFile(item, vh.context)
    }

    final override fun onViewClick(adapter: BindingAdapter) {
        adapter.onClick(R.id.btn_focus) {
            val item = getModel<PostItem>()
            followUp(item)
        }
        adapter.onClick(R.id.view_praise) {
            val item = getModel<PostItem>()
            praise(item)
        }
        adapter.onClick(R.id.view_share) {
            launchActivity(ShareActivity::class)
        }
        adapter.onClick(R.id.root) {
            val item = getModel<PostItem>()
            // Only posts with status 1 open; a null postId is passed as an empty string.
            if (item.status == 1) {
                PostDetailsActivity.start(context, item.postId ?: "", postType)
            } else {
                ToastUtil.show(R.string.post_not_view)
            }
        }
        adapter.onClick(R.id.iv_avatar) {
            val userId = getModel<PostItem>().userId
            // Tapping the avatar does nothing when the post has no userId.
            userId?.let {
                UpActivity.start(requireContext(), it)
            }
        }
    }

    private fun followUp(bean: PostItem?) {
        // Only non-null values are sent as request parameters
        val pairs = arrayOf<Pair<String, Any?>>("id" to bean?.userId)
        val params = HashMap<String, Any>()
        for ((key, value) in pairs) {
            if (value != null) {
                params[key] = value
            }
        }
        val response = RequestRepository.postRequest("user/doFollow", params)
        // On success, the follow flag is set from the returned status and the user object is
        // notified so bound views update.
        flow<ResultBean> { response.collect(FollowUpCollector(this)) }
            .lifecycleLoadingDialog(this, success = {
                bean?.user?.isFollow = status
                bean?.user?.notifyChange()
            })
    }

    private fun praise(item: PostItem) {
        // Only non-null values are sent as request parameters
        val pairs = arrayOf<Pair<String, Any?>>("id" to item.postId)
        val params = HashMap<String, Any>()
        for ((key, value) in pairs) {
            if (value != null) {
                params[key] = value
            }
        }
        val response = RequestRepository.postRequest("post/doLove", params)
        flow<ResultBean> { response.collect(PraiseCollector(this)) }
            .lifecycleLoadingDialog(this, success = {
                item.hasLove = status
                item.love = item.love.run {
                    if (status) {
                        this + 1
                    } else {
                        if (this > 1) {
                            this - 1
                        } else {
                            0
                        }
                    }

                }
                item.notifyChange()
            })
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or the key is absent, showUserInfo stays true.
        arguments?.let {
            it.getBoolean("extraUser", true).let { hasUser ->
                showUserInfo = hasUser
            }
        }
    }
}
