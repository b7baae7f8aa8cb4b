package com.media.blued_app.ui.posts.push

import com.media.blued_app.databinding.ActivityAifaceBinding
import com.media.blued_app.ext.onClick
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseVmActivity

/**
 * Ai 换脸
 */
class AIFaceActivity: BaseVmActivity<ActivityAifaceBinding, UploadViewModel>() {

    private val titles = listOf("AI换脸照", "视频AI换脸")
    /**
     * The order must match titles: photo face swap first, then video.
     */
    private val fragments by lazy { listOf( AIFaceFragment(), AIVideoFragment()) }

    override fun isImmersionEnabled(): Boolean = true

    /** The page draws its own back button beside its tabs in place of a title bar. */
    override fun useTitleBar() = false

    override fun initViews() {
        bodyBinding {
            titleLeftIcon.onClick { finish() }
            // Keeps every tab's fragment alive, so switching tabs does not recreate them.
            vp.offscreenPageLimit = titles.size
            vp.adapter = PagerAdapter(fragments, this@AIFaceActivity)
            homeTab.setViewPager(vp, titles)
        }
        viewModel.fetchAiConfig()
    }

    companion object
}
