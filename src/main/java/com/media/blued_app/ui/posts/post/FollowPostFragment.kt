/*
 * Shows the follow page: a horizontal row of UP users, a header section, and a child post list
 * below them. initViews sets up the row's item type and click handler, then calls retry. retry
 * posts to "post/follow", wraps the body flow with FollowPostCollector to get a flow of
 * FollowPost, and hands it to lifecycle. The block passed to lifecycle reads that FollowPost as
 * its receiver and fills the header, the user row and the post list from it.
 */
package com.media.blued_app.ui.posts.post

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.media.blued_app.bean.PostType
import com.media.blued_app.binding.bindAdBanner
import com.media.blued_app.databinding.FragmentFollowPostBinding
import com.media.blued_app.entity.FollowPost
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mine.UpActivity
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R
import java.util.HashMap
import kotlinx.coroutines.flow.flow

class FollowPostFragment : BaseFragment<FragmentFollowPostBinding>() {
    override fun initViews() {
        binding.rv.run {
            // The row scrolls horizontally, with 6dp gaps converted to pixels for the screen's
            // density.
            linear(RecyclerView.HORIZONTAL)
            dividerSpace(SizeUtils.dp2px(6f), DividerOrientation.HORIZONTAL)
            setup {
                addType<UserInfo>(R.layout.item_up)
                onClick(R.id.root) {
                    // If the UserInfo has a null userId, the click does nothing.
                    getModel<UserInfo>().userId?.let { uid ->
                        UpActivity.start(requireContext(), uid)
                    }
                }
            }
        }
        // The first load comes after setup, because the result block assigns rv.models and needs
        // the adapter to exist.
        retry()
    }

    override fun retry() {
        // The map is empty, so the follow request sends no filters.
        val bodyFlow = RequestRepository.postRequest("post/follow", HashMap<String, Any>())
        flow<FollowPost> { bodyFlow.collect(FollowPostCollector(this)) }.lifecycle(this, {
            // The whole section is filled on every answer; a part the answer lacks (banner,
            // notice) stays hidden.
            bodyBinding {
                this@lifecycle.banner?.let { list ->
                    banner.visibility = View.VISIBLE
                    banner.bindAdBanner(list)
                }
                this@lifecycle.postNotice?.let { notice ->
                    noticeView.visibility = View.VISIBLE
                    noticeView.text = notice.content
                }
                blockName.text = this@lifecycle.upTitle
                // The title and the more button depend on the same test. Both are hidden when
                // upTitle is null or empty, so the button never shows without its heading.
                blockName.visibility = if (this@lifecycle.upTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                btnMore.visibility = if (this@lifecycle.upTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The click uses upTitle and upFilter from this result. A null title falls back to
                // the fixed label, and a null filter becomes an empty string.
                btnMore onClick {
                    FansMoreActivity.start(
                        requireContext(),
                        this@lifecycle.upTitle ?: "热门UP主",
                        this@lifecycle.upFilter ?: ""
                    )
                }
                rv.models = this@lifecycle.upItems
                // 下面为帖子
                childFragmentManager.beginTransaction().run {
                    add(R.id.fl, HomePostItemFragment.newInstance(this@lifecycle.postFilter, PostType.Posts))
                    commit()
                }
            }
        })
    }
}
