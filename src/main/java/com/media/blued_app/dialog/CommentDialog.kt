/*
 * Hosts VideoCommentFragment for the given video inside a bottom sheet. onCreateView makes a bare
 * container with a fresh view id and two thirds of the screen height, and onViewCreated adds the
 * child fragment into that container.
 */
package com.media.blued_app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.media.blued_app.ui.play.VideoCommentFragment

/** The comments of video [id] with the comment box, in a bottom sheet (the video detail's comment page). */
class CommentDialog(private val id: String) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // This id belongs to the container view, not to the video. A generated id gives the
            // child transaction a container to target.
            this.id = View.generateViewId()
            // For example, a screen 2400 px tall gives a sheet 1600 px tall.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * 2 / 3)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation, the child fragment manager brings back the earlier child, so adding
        // one again would stack a second comment list.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(view.id, VideoCommentFragment.newInstance(id, "movie")).commit()
        }
    }
}
