/*
 * Shows the user's own posts. retry requests "post/my" with an empty parameter map. For each
 * decoded post list, it installs a new MyPostListFragment holding that list as the pager's only
 * page. That fragment feeds the list to PostFragment's paging as page 1 instead of fetching it
 * itself.
 */
package com.media.blued_app.ui.mine.child

import androidx.core.os.bundleOf
import com.media.blued_app.databinding.ActivityMyPostBinding
import com.media.blued_app.entity.PostItem
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.posts.post.PostFragment
import com.media.blued_app.ui.posts.post.RemotePostItemCollector
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.collectIn
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class MyPostActivity : BaseActivity<ActivityMyPostBinding>() {

    override fun initViews() {
        setTitleText("我的帖子")
        titleBinding {
            titleRight.setBackgroundResource(R.drawable.btn_nav_post)
            titleRight.text = "发布"
            titleRight.onClick { }
        }
        // The first load reuses retry, so both paths run the same request.
        retry()
    }

    override fun retry() {
        val response = RequestRepository.postRequest("post/my", HashMap<String, Any>())
        // Decrypt each response body, then show the posts as the pager's one page
        flow<List<PostItem>> { response.collect(RemotePostItemCollector(this)) }.collectIn(this) { posts ->
            val page = MyPostListFragment().apply { arguments = bundleOf("list" to ArrayList(posts)) }
            // Each new list replaces the adapter, so a repeated retry shows a fresh page instead
            // of appending.
            binding.vp2.adapter = PagerAdapter(listOf(page), this)
            binding.homeTab.setViewPager(binding.vp2, listOf("我的帖子"))
        }
    }
}

/** 我的帖子's list: the posts post/my answered, handed over in the arguments' "list". */
class MyPostListFragment : PostFragment() {
    /**
     * Page 1 yields the list it was given, or an empty list if the arguments or "list" are
     * missing; page 2 and later yield an empty list. The suppression covers the deprecated
     * getParcelableArrayList(String).
     */
    @Suppress("DEPRECATION")
    override fun remoteRequest(page: Int): Flow<List<PostItem>> =
        flowOf(if (page > 1) emptyList() else arguments?.getParcelableArrayList<PostItem>("list").orEmpty())
}
