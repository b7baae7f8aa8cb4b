package com.media.blued_app.ui.mine.child

import com.media.blued_app.databinding.ActivityMyPostBinding
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.collectIn
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.flow

class MyPostActivity : BaseActivity<ActivityMyPostBinding>() {

    override fun initViews() {
        setTitleText("我的帖子")
        titleBinding {
            titleRight.setBackgroundResource(R.drawable.btn_nav_post)
            titleRight.onClick { }
        }
        bodyBinding {

        }
        // The first load goes through retry, so the initial request and later retries take the
        // same path.
        retry()
    }

    /**
     * Each call builds and collects a fresh flow, so a retry starts a new request.
     */
    override fun retry() {
        // Requests the user's posts with no query parameters.
        val response = RequestRepository.postRequest("post/my", HashMap<String, Any>())
        // Decrypt each response body before handing it to the collector
        flow<Any> { response.collect(PostFlowCollector(this)) }.collectIn(this, { })
    }
}
