/*
 * Opens the video keyword search page inside one fragment container, under the title "搜索". Other
 * screens open it through start with any Context. On first creation initViews adds the page. When
 * the screen is recreated it returns early, so the page the fragment manager restores is not
 * joined by a second copy.
 */
package com.media.blued_app.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.ActivitySearchBinding
import com.media.common.base.core.BaseActivity
import com.qnmd.amldj.app.R

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    @SuppressLint("CommitTransaction")
    override fun initViews() {
        setTitleText("搜索")
        // A recreated screen keeps the page restored in its container.
        if (supportFragmentManager.findFragmentById(R.id.frag_content) != null) return
        supportFragmentManager.beginTransaction()
                .add(R.id.frag_content, KeyWordsFragment.newInstance(SearchType.Video))
                .commit()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
