/*
 * Closes the scan screen by finishing ScanActivity on any click of the view it is attached to.
 */
package com.media.blued_app.ui.mine

import android.view.View

class ScanCloseListener(val activity: ScanActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }

}
