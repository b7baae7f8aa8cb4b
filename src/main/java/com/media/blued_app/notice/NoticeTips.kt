/*
 * Shows text in a dialog titled "公告" with a confirm button, using the tag "official". A null text
 * finishes the step at once, while an empty string is still shown.
 */
package com.media.blued_app.notice

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.media.blued_app.dialog.BaseDialog
import com.media.blued_app.ext.showDialog
import com.media.straw.berry.notice.Showing

class NoticeTips(val text: String?, val fragmentManager: FragmentManager, lifecycle: Lifecycle) : Showing(lifecycle) {
    override fun displayContent() {
        if (text == null) {
            finish()
        } else {
            BaseDialog(null).apply {
                setTitle("公告")
                setContent(text)
                confirmButton()
                // finish runs on dismiss, so this Showing ends only when the dialog is dismissed.
                onDismissListener = { finish() }
            }.showDialog(fragmentManager, "official")
        }
    }
}
