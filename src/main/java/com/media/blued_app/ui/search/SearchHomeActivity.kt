package com.media.blued_app.ui.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.ActivitySearchHomeBinding
import com.media.blued_app.ext.onClick
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity

/**
 * 搜索首页
 */
class SearchHomeActivity : BaseActivity<ActivitySearchHomeBinding>() {

    /**
     * The "type" extra is required: if it is missing or not a SearchType, the first read throws.
     * API 33 has a typed getter; older versions check the type by hand.
     */
    val type: SearchType by lazy {
        (if (Build.VERSION.SDK_INT >= 33)
            intent.getParcelableExtra("type", SearchType::class.java)
        else
            intent.getParcelableExtra<Parcelable?>("type")?.takeIf { it is SearchType }
                ?.let { it as SearchType })!!
    }
    /**
     * The second tab label depends on the type. Any type not listed here gets the last label.
     */
    val tabs by lazy {
        when (type) {
            SearchType.Video -> listOf("搜一搜", "视频库")
            SearchType.Comics -> listOf("搜一搜", "漫画库")
            SearchType.Cartoon -> listOf("搜一搜", "动漫库")
            SearchType.Novel -> listOf("搜一搜", "小说库")
            SearchType.Short -> listOf("搜一搜", "短剧库")
            SearchType.Posts -> listOf("搜一搜", "帖子库")

            SearchType.Bt -> listOf("搜一搜", "种子库")
            SearchType.Image -> listOf("搜一搜", "色图库")
            else -> listOf("搜一搜", "黄油库")
        }
    }

    /**
     * Order must match tabs: index 0 is keyword search, index 1 is the filtered library.
     */
    val fragments by lazy {
        listOf(
            KeyWordsFragment.newInstance(type),
            FilterFragment().apply {
                arguments = bundleOf(
                    "type" to type
                )
            }
        )
    }

    override fun isImmersionEnabled(): Boolean {
        return true
    }

    override fun initViews() {
        bodyBinding {
            titleLeftIcon.onClick {
                finish()
            }

            // Keeps every page in memory, so switching tabs does not rebuild them.
            vp.offscreenPageLimit = tabs.size
            vp.adapter = PagerAdapter(fragments, this@SearchHomeActivity)
            homeTab.setViewPager(vp, tabs)
            homeTab.setCurrentTab(0)
        }
    }

    override fun bottom(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: SearchType) {
            val intent = Intent(context, SearchHomeActivity::class.java)
            intent.putExtra("type", type as Parcelable)
            context.startActivity(intent)
        }

    }
}
