/*
 * Hosts a FansListFragment that searches users through user/doSearchUp with the item_fans row
 * layout, using the title and filter passed in by start.
 */
package com.media.blued_app.ui.posts.post

import android.content.Context
import android.content.Intent
import com.media.blued_app.databinding.ActivityFansMoreBinding
import com.media.common.base.core.BaseActivity
import com.qnmd.amldj.hv02rh.R

class FansMoreActivity : BaseActivity<ActivityFansMoreBinding>() {
    /**
     * A missing filter extra becomes an empty string, so the fragment always receives a non-null
     * filter.
     */
    private val filter: String by lazy {
        intent.getStringExtra("filter") ?: ""
    }

    override fun initViews() {
        setTitleText(intent.getStringExtra("title"))
        // A recreated screen keeps the list restored in its container.
        if (supportFragmentManager.findFragmentById(R.id.fl) != null) return
        // commit schedules the add rather than running it at once, so the fragment appears once
        // the transaction executes.
        supportFragmentManager.beginTransaction().add(
            R.id.fl,
            FansListFragment.newInstance(
                R.layout.item_fans, filter, "user/doSearchUp"
            )
        ).commit()
    }

    companion object {
        /**
         * Title and filter travel as extras that initViews reads back.
         */
        fun start(context: Context, title: String, filter: String) {
            val intent = Intent(context, FansMoreActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("filter", filter)
            context.startActivity(intent)
        }
    }
}
