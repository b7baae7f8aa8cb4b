/*
 * Shows the user's video screen. initViews sets the title, gives the title's right button the
 * btn_nav_video background and the label 上传, then adds a VideoListFragment into the fl container
 * through the support fragment manager.
 */
package com.media.blued_app.ui.mine.child

import com.media.blued_app.databinding.ActivityMyVideoBinding
import com.media.blued_app.ext.onClick
import com.media.common.base.core.BaseActivity
import com.qnmd.amldj.hv02rh.R

class MyVideoActivity : BaseActivity<ActivityMyVideoBinding>() {
    override fun initViews() {
        setTitleText("我的视频")
        titleBinding {
            titleRight.setBackgroundResource(R.drawable.btn_nav_video)
            titleRight.text = "上传"
            titleRight.onClick { }
        }
        // commit() is asynchronous, so VideoListFragment is attached to fl only after initViews
        // returns.
        supportFragmentManager.beginTransaction().add(
            R.id.fl,
            VideoListFragment()
        ).commit()
    }

    companion object
}
