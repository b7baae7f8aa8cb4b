/*
 * Handles a PermissionUtils result: only when every requested permission is granted, it posts the
 * fragment's video id to movie/doDownload and passes that flow, wrapped in PermissionCheckFlow, to
 * the lifecycle extension with the fragment as owner and PermissionCheckAction as handler.
 */
package com.media.blued_app.ui.play

import com.blankj.utilcode.util.PermissionUtils
import com.media.blued_app.net.RequestRepository
import com.media.common.base.ext.lifecycle

class DownloadPermissionCallback(
    private val fragment: VideoDetailFragment,
) : PermissionUtils.SingleCallback {
    override fun callback(allGranted: Boolean, grantedList: List<String>, deniedForeverList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            // Only non-null parameter values are sent
            val pair: Pair<String, Any?> = "id" to fragment.detail?.videoId
            val params = HashMap<String, Any>()
            val (key, value) = pair
            // Without a loaded detail, the request still goes out, with empty params.
            if (value != null) {
                params[key] = value
            }
            val flow = RequestRepository.postRequest("movie/doDownload", params)
            PermissionCheckFlow(flow).lifecycle(fragment, PermissionCheckAction(fragment))
        }
    }
}
