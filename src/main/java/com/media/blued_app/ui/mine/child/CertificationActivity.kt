/*
 * Shows the support link and email from the shared system info and wires three buttons. They open
 * the service chat, open the group link or copy the email.
 */
package com.media.blued_app.ui.mine.child

import com.media.blued_app.AdRouter
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActivityCertificationBinding
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.copyToClipboard
import com.media.common.base.core.BaseActivity

class CertificationActivity : BaseActivity<ActivityCertificationBinding>(){
    companion object {}

    override fun initViews() {
        setTitleText("申请认证")
        // When systemInfo is null nothing is bound: the texts keep their layout defaults and the
        // buttons do nothing.
        GlobalData.systemInfo?.let { system ->
            bodyBinding {
                tvLink.text = system.serviceLink
                tvEmail.text = system.serviceEmail
                // The service link is both shown in tvLink and opened by this button, while the
                // group link is reachable only through btnAdd.
                btnChat.onClick {
                    AdRouter.openLink(this@CertificationActivity, system.serviceLink)
                }
                btnAdd.onClick {
                    AdRouter.openLink(this@CertificationActivity, system.groupLink)
                }
                // When the email is null the safe call copies nothing.
                btnCopy.onClick {
                    system.serviceEmail?.copyToClipboard()
                }
            }
        }
    }

}
