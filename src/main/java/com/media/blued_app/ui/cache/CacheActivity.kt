/*
 * Hosts the downloads screen: a pager holds an offline list fragment first and a cache list
 * fragment second. Tab titles come from the cache_tab string array, so that array's order must
 * match the order of the fragment list.
 */
package com.media.blued_app.ui.cache

import androidx.media3.common.util.UnstableApi
import com.media.blued_app.databinding.ActFragContainerBinding
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity
import com.media.common.base.core.BaseFragment
import com.media.common.base.databinding.RefreshListLayoutBinding
import com.qnmd.amldj.hv02rh.R

class CacheActivity : BaseActivity<ActFragContainerBinding>() {

    private val fragments by lazy { listOf<BaseFragment<RefreshListLayoutBinding>>(OfflineFragment(), CacheListFragment()) }

    @UnstableApi
    override fun initViews() {
        setTitleText("我的下载")
        bodyBinding {
            pager.adapter = PagerAdapter(fragments, this@CacheActivity)
            tabLayout.setViewPager(pager, resources.getStringArray(R.array.cache_tab).asList())
        }
    }
}
