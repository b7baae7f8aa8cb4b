/*
 * Full-screen short-video screen with three pages: followed, feed and discover. It opens on the
 * feed. Both tab strips are bound to the one pager, and the page callback switches the look
 * between the feed and the other pages. The launch extras from start go unchanged to the feed
 * page.
 */
package com.media.blued_app.ui.shortvideo

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.ActivityShortBinding
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.ext.onClick
import com.media.blued_app.ui.search.SearchHomeActivity
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity
import com.qnmd.amldj.app.R

/**
 * 短视频页
 */
class ShortActivity : BaseActivity<ActivityShortBinding>() {
    override fun isImmersionEnabled(): Boolean {
        return true
    }

    companion object {
        /**
         * Opens the short videos on the full-screen feed, which shows [list] from [index]; with [params] it loads the
         * pages from [page], the list's next one ([pageSize] items a page), through them.
         */
        fun start(context: Context, list: ArrayList<MediaItem>, index: Int, page: Int, params: Map<String, Any?>?, pageSize: Int) {
            val intent = Intent(context, ShortActivity::class.java)
            intent.putParcelableArrayListExtra("list", list)
            intent.putExtra("index", index)
            intent.putExtra("page", page)
            intent.putExtra("pageSize", pageSize)
            // The map is copied into a HashMap so it is carried as a Serializable extra.
            params?.let { intent.putExtra("params", HashMap(it)) }
            context.startActivity(intent)
        }
    }

    val titles by lazy {
        resources.getStringArray(R.array.short_tab)
    }
    /**
     * The order must match the short_tab titles. The feed at index 1 receives the list, index,
     * page, pageSize and params extras.
     */
    val fragments by lazy {
        listOf(
            FollowShortFragment(),
            TiktokFragment().apply { arguments = intent.extras },
            ShortFindFragment(),
        )
    }

    override fun initViews() {
        // The shared title bar is hidden because this layout draws its own back buttons, search
        // entry and tabs.
        titleBinding?.titleLayout?.visibility = View.GONE
        bodyBinding {
            ivSearch.onClick {
                SearchHomeActivity.start(this@ShortActivity, SearchType.Video)
            }
            titleLeftIcon.onClick {
                finish()
            }

            titleLeftIcon2.onClick { finish() }
            // This matches the starting tab 1, the same state the callback sets for position 1.
            bar.isSelected = true

            // The limit of one per title keeps all three pages created while the user swipes.
            vp.offscreenPageLimit = titles.size
            vp.adapter = PagerAdapter(fragments, this@ShortActivity)
            // Both strips follow the same pager, so selecting a tab in either one moves the pager
            // and the other strip.
            homeTab.setViewPager(vp, titles.asList())
            homeTab1.setViewPager(vp, titles.asList())
            homeTab.setCurrentTab(1)
            homeTab1.setCurrentTab(1)
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The feed uses light status-bar text, the second search bar and no top
                    // padding, so the video fills the screen. The other pages use dark text and
                    // the first search bar, and move down by 48dp so the bar does not cover them.
                    if (position == 1) {
                        ImmersionBar.with(this@ShortActivity)
                            .statusBarDarkFont(false)
                            .init()
                        searchBar2.visibility = View.VISIBLE
                        searchBar.visibility = View.GONE
                        bar.isSelected = true
                        vp.setPadding(0, 0, 0, 0)
                    } else {
                        ImmersionBar.with(this@ShortActivity)
                            .statusBarDarkFont(true)
                            .init()
                        searchBar.visibility = View.VISIBLE
                        searchBar2.visibility = View.GONE
                        bar.isSelected = false
                        vp.setPadding(0, SizeUtils.dp2px(48f), 0, 0)
                    }
                }
            })
        }
    }
}
