/*
 * Handles a fetched SystemInfo for MineInfoActivity. It stores the info in GlobalData, then either
 * shows an UpgradeDialog that can lead on to a download dialog, or shows the already_new toast
 * when isVersionMet() returns false.
 */
package com.media.blued_app.ui.mine

import com.media.blued_app.GlobalData
import com.media.blued_app.dialog.DownloadProgressDialog
import com.media.blued_app.dialog.UpgradeDialog
import com.media.blued_app.entity.SystemInfo
import com.media.blued_app.ext.showDialog
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R

class CheckUpdateCallback(private val activity: MineInfoActivity) : (SystemInfo) -> Unit {
    override fun invoke(it: SystemInfo) {
        GlobalData.systemInfo = it
        if (it.isVersionMet()) {
            UpgradeDialog(
                it.versionDescription ?: "",
                it.isMinVersionMet(),
                { }
            ) {
                // A null downloadUrl makes this lambda do nothing, and a null version falls back
                // to the literal text "version".
                it.downloadUrl?.let { url ->
                    DownloadProgressDialog(
                        url, it.version ?: "version"
                    ).showDialog(activity.supportFragmentManager, "download")
                }
            }.showDialog(activity.supportFragmentManager, "upgrade")
        } else {
            ToastUtil.show(R.string.already_new)
        }
    }
}
