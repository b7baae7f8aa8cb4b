/*
 * Prefills from the globally cached profile and checks the input. It sends the nickname to the
 * server and, in the request's result block, returns the trimmed nickname with RESULT_OK before
 * closing.
 */
package com.media.blued_app.ui.mine

import android.app.Activity
import android.content.Intent
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActModifyNicknameBinding
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil

/** 修改昵称: saves the nickname on the server and answers it as "resultData". */
class ModifyNicknameActivity : BaseActivity<ActModifyNicknameBinding>() {

    override fun initViews() {
        setTitleText("修改昵称")
        binding.userInfo = GlobalData.userInfo
        binding.btnSave.text = "保存"
        binding.btnSave.onClick {
            val nickname = binding.editName.text?.toString()?.trim()
            // Blank input stays on the screen with a toast.
            if (nickname.isNullOrEmpty()) {
                ToastUtil.show("请输入昵称")
                return@onClick
            }
            RequestRepository.post<Any>("user/updateNickname", "nickname" to nickname)
                .lifecycleLoadingDialog(this) {
                    // The value returned is the trimmed input; the server's reply, typed Any, is
                    // not read.
                    setResult(Activity.RESULT_OK, Intent().putExtra("resultData", nickname))
                    finish()
                }
        }
    }
}
