/*
 * Uses a bare RecyclerView as the whole sheet content, laid out as a four-column grid with one
 * item_anthology cell per entry of links.
 */
package com.media.blued_app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.media.blued_app.entity.VideoLine
import com.qnmd.amldj.hv02rh.R

/** All episodes of a video in a bottom sheet; a tap runs [onSelect] on that episode and closes the sheet. */
class AnthologyFragment(
    private val links: List<VideoLine>,
    private val onSelect: VideoLine.() -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as RecyclerView).grid(4).setup {
            addType<VideoLine>(R.layout.item_anthology)
            onClick(R.id.root) {
                // The click is bound to each cell's R.id.root view, and getModel looks up the
                // VideoLine at the tapped position.
                getModel<VideoLine>().onSelect()
                dismiss()
            }
        }.models = links
    }
}
