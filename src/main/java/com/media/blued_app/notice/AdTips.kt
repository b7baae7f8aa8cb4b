/*
 * Shows an ad as a dialog when this Showing step displays. tips.isImage picks between an image
 * dialog and a dialog with a title and text. Both variants call finish on dismiss, so the step
 * ends only when the user closes the dialog. Both are marked as ads and shown with the ad's id as
 * the fragment tag.
 */
package com.media.blued_app.notice

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.media.blued_app.AdRouter
import com.media.blued_app.dialog.BaseDialog
import com.media.blued_app.entity.AdBean
import com.media.blued_app.ext.showDialog
import com.media.straw.berry.notice.Showing

class AdTips(val tips: AdBean, val fragmentManager: FragmentManager, lifecycle: Lifecycle) : Showing(lifecycle) {
    override fun displayContent() {
        if (tips.isImage) {
            BaseDialog(0).apply {
                // Tapping the image opens the ad through AdRouter, using the dialog's context.
                setImage(tips.content) { context -> AdRouter.openAd(context, tips) }
                onDismissListener = { finish() }
                markAsAd()
            }.showDialog(fragmentManager, tips.id)
        } else {
            BaseDialog(null).apply {
                setTitle(tips.name)
                setContent(tips.content)
                closeButton()
                onDismissListener = { finish() }
                markAsAd()
            }.showDialog(fragmentManager, tips.id)
        }
    }
}
