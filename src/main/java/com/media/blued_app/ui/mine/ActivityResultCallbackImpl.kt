/*
 * Serves as both a permission callback and an activity-result callback; each callback casts the
 * held screen to its own type, ShareActivity for the permission result and MineInfoActivity for
 * the activity result, so each must only fire for a matching host.
 */
package com.media.blued_app.ui.mine

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.blankj.utilcode.util.PermissionUtils
import com.media.common.base.core.BaseActivity

class ActivityResultCallbackImpl(private val activity: BaseActivity<*>) : ActivityResultCallback<ActivityResult>,
    PermissionUtils.SingleCallback {

    /**
     * 分享
     */
    override fun callback(
        isAllGranted: Boolean,
        granted: MutableList<String>,
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        val shareActivity = activity as ShareActivity
        if (isAllGranted) {
            // The image is saved only when every requested permission is granted; a partial grant
            // does nothing.
            shareActivity.saveShareImage()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val mineInfoActivity = activity as MineInfoActivity
        //更新用户昵称
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing result intent or extra gives null, which leaves the name view empty.
            val resultData = result.data?.getStringExtra("resultData")
            mineInfoActivity.binding.txtName.text = resultData
        }
    }
}
