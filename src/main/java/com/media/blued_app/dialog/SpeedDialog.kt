/*
 * Shows a bottom sheet of five reading speeds with the current one highlighted, and passes the
 * chosen speed to onSpeedSelected when the button is pressed. labels feeds the list and speeds is
 * read at the same index, so the two lists must keep the same order and length. selectedIndex is
 * the only selection state: rows read it when they are bound, and a tap rewrites it.
 */
package com.media.blued_app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.media.blued_app.databinding.DialogReadAlarmBinding
import com.media.blued_app.ext.onClick
import com.media.blued_app.ui.mh.novel.NovelPlayActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.qnmd.amldj.hv02rh.R

class SpeedDialog(
    context: NovelPlayActivity,
    private val speed: Float,
    private val onSpeedSelected: (Float) -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {
    val labels by lazy {
        listOf(
            "0.5倍速",
            "1.0倍速",
            "1.2倍速",
            "1.5倍速",
            "2.0倍速",
        )
    }

    val speeds by lazy {
        listOf(0.5f, 1.0f, 1.2f, 1.5f, 2.0f)
    }

    private var selectedIndex = 0

    private lateinit var binding: DialogReadAlarmBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReadAlarmBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Exact float match. A speed not in the list gives -1, so no row is highlighted until one
        // is tapped, and confirming keeps that speed.
        selectedIndex = speeds.indexOf(speed)

        binding.title.setText("选择语速")
        // Tapping outside the panel or on the close icon dismisses the sheet without calling back.
        binding.outsideView.onClick { dismiss() }
        binding.ivDismiss.onClick { dismiss() }
        binding.btn.onClick {
            onSpeedSelected.invoke(speeds.getOrElse(selectedIndex) { speed })
            dismiss()
        }

        binding.rv.linear()
        binding.rv.setup {
            addType<String>(R.layout.item_alarm)
            onBind {
                val textView = findView<TextView>(R.id.tv)
                textView.text = labels[layoutPosition]
                textView.isSelected = layoutPosition == selectedIndex
            }
            onClick(R.id.tv) {
                // All rows are rebound so the old highlight clears. Tapping the fourth row, for
                // example, sets the index to 3, and the button then sends 1.5f.
                selectedIndex = layoutPosition
                notifyDataSetChanged()
            }
        }.models = labels
    }

    /**
     * The sheet view is looked up here, after setContentView, and made full height with its peek
     * set to the screen height and its state set to expanded, so it opens fully instead of resting
     * part way. If there is no window, the defaults stay.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = window?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = bottomSheet.context.resources.displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
