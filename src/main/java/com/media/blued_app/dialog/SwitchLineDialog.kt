/*
 * Bottom sheet whose whole content is a vertical RecyclerView of the given lines, set up with BRV.
 * A tap on a row's root view calls onSelect with that row's VideoLine as the receiver, then closes
 * the sheet.
 */
package com.media.blued_app.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.media.blued_app.entity.VideoLine
import com.qnmd.amldj.hv02rh.R

/** The lines of the video being played, as a bottom sheet; a tap runs [onSelect] on that line and closes it. */
class SwitchLineDialog(
    context: Context,
    private val lines: List<VideoLine>,
    private val onSelect: VideoLine.() -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rv = RecyclerView(context)
        // The list itself is the content view; no layout wraps it.
        setContentView(rv)
        rv.linear().setup {
            addType<VideoLine>(R.layout.item_switch_line)
            onClick(R.id.root) {
                // getModel gives the model bound at the tapped row, so the tapped line is the one
                // passed on.
                getModel<VideoLine>().onSelect()
                dismiss()
            }
        }.models = lines
    }
}
