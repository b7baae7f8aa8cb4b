package com.media.blued_app.ui.mine.child

import com.media.blued_app.AdRouter
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActivityCertificationBinding
import com.media.blued_app.ext.bindClick
import com.media.blued_app.ext.copyText
import com.media.common.base.core.BaseActivity

class CertificationActivity : BaseActivity<ActivityCertificationBinding>(){
    companion object

    override fun initViews() {
        setTitleText("申请认证")
        // When systemInfo is null nothing is bound: the texts keep their layout defaults and the
        // buttons do nothing.
        GlobalData.systemInfo?.let { system ->
            bodyBinding {
                tvLink.text = system.serviceLink
                tvEmail.text = system.serviceEmail
                btnChat.bindClick {
                    AdRouter.openLink(this@CertificationActivity, system.serviceLink)
                }
                btnAdd.bindClick {
                    AdRouter.openLink(this@CertificationActivity, system.groupLink)
                }
                btnCopy.bindClick {
                    // Copies nothing when no email is set.
                    system.serviceEmail?.copyText()
                }
            }
        }
    }

}
