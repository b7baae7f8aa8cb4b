/*
 * Shows the app-center dialog for the first layer ad of type "apps" in GlobalData.systemInfo. If
 * systemInfo, that ad or its items are missing, or the list is empty, it calls finish at once, so
 * the step ends without showing anything.
 */
package com.media.blued_app.notice

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.media.blued_app.GlobalData
import com.media.blued_app.ext.showDialog
import com.media.straw.berry.notice.Showing

class AppTips(val fragmentManager: FragmentManager, lifecycle: Lifecycle) : Showing(lifecycle) {
    override fun displayContent() {
        val systemInfo = GlobalData.systemInfo
        val data = systemInfo?.layerAds?.firstOrNull { it.type == "apps" }?.data
        val items = data?.items
        if (items.isNullOrEmpty()) {
            finish()
        } else {
            AppDialog(items).apply {
                onDismissListener = {
                    finish()
                }
                // this@AppTips is needed because inside apply, a bare fragmentManager would
                // resolve to the fragment's own property.
                showDialog(this@AppTips.fragmentManager, "layer_app")
            }
        }
    }
}
