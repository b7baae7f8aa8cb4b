/*
 * Shows whom the user follows and who follows them as two tabs under the screen's own title bar,
 * whose back icon closes the screen.
 */
package com.media.blued_app.ui.mine.child

import com.media.blued_app.databinding.ActivityFansBinding
import com.media.blued_app.ext.onClick
import com.media.blued_app.ui.posts.post.FansListFragment
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity
import com.qnmd.amldj.hv02rh.R

class FansActivity : BaseActivity<ActivityFansBinding>() {

    companion object {}

    override fun useTitleBar() = true

    override fun initViews() {
        bodyBinding {
            titleLeftIcon.onClick {
                finish()
            }
            val tabs = listOf("关注", "粉丝")
            // Both lists use the same item layout and an empty second argument, and differ only in
            // the endpoint they load.
            val fragments = listOf(
                FansListFragment.newInstance(R.layout.item_fans2, "", "user/follow"),
                FansListFragment.newInstance(R.layout.item_fans2, "", "user/fans")
            )
            // Both pages stay alive off screen, so swiping between them does not rebuild either
            // list.
            vp.offscreenPageLimit = tabs.size
            vp.adapter = PagerAdapter(fragments, this@FansActivity)
            homeTab.setViewPager(vp, tabs)
            homeTab.setCurrentTab(0)
        }
    }

}
