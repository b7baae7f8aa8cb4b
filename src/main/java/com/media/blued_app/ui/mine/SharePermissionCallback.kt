package com.media.blued_app.ui.mine

import com.blankj.utilcode.util.PermissionUtils

/** Saves the share card once the storage permission is granted (below Android Q). */
class SharePermissionCallback(private val activity: ShareActivity) : PermissionUtils.SingleCallback {
    override fun callback(
        isAllGranted: Boolean,
        granted: MutableList<String>,
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        if (isAllGranted) activity.saveShareImage()
    }
}
