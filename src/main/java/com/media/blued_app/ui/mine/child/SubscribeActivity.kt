package com.media.blued_app.ui.mine.child

import com.media.blued_app.databinding.ActivitySubscribeBinding
import com.media.common.base.core.BaseActivity
import com.qnmd.amldj.hv02rh.R

/**
 * 我的订阅
 */

class SubscribeActivity : BaseActivity<ActivitySubscribeBinding>() {
    override fun initViews() {
        setTitleText("我的订阅")
        // The fragment is added into the fl container rather than replacing anything already
        // there; a recreated screen keeps the one restored there.
        if (supportFragmentManager.findFragmentById(R.id.fl) != null) return
        val fragment = SubscribeFragment()
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fl, fragment)
            .commit()
    }

    companion object
}
