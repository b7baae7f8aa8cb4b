/*
 * Bottom sheet for picking an auto-reading level from a list of ten labels. selectedLevel starts
 * from the given level clamped to 1..10 and changes with each row tap. The start button reports it
 * through onSpeedSelected with true and dismisses. The outside area, the dismiss icon and the
 * sheet's own cancel all go through cancel and report it with false.
 */
package com.media.blued_app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.media.blued_app.databinding.DialogReadAlarmBinding
import com.media.blued_app.ext.onClick
import com.qnmd.amldj.hv02rh.R

/**
 * Auto reading speed, levels 1 (slowest) to 10. Confirming calls [onSpeedSelected] with the level and true;
 * closing the dialog any other way calls it with the level and false, which turns auto reading off.
 */
class ReadSpeedDialog(
    context: Context,
    private val level: Int,
    private val onSpeedSelected: (Int, Boolean) -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    val labels by lazy { (1..10).map { "${it}档" } }

    /**
     * The level counts from one: row 0 is level 1.
     */
    private var selectedLevel = level

    private lateinit var binding: DialogReadAlarmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReadAlarmBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // For example, a stored 0 becomes 1 and 15 becomes 10, so one row is always selected.
        selectedLevel = level.coerceIn(1, 10)

        binding.title.setText("自动阅读速度")
        binding.btn.setText("开始自动阅读")
        binding.outsideView.onClick { cancel() }
        binding.ivDismiss.onClick { cancel() }
        // This fires only on cancel, not on the start button's dismiss, so confirming reports just
        // once, with true.
        setOnCancelListener { onSpeedSelected(selectedLevel, false) }
        binding.btn.onClick {
            onSpeedSelected(selectedLevel, true)
            dismiss()
        }

        binding.rv.linear()
        binding.rv.setup {
            addType<String>(R.layout.item_alarm)
            onBind {
                val textView = findView<TextView>(R.id.tv)
                textView.text = labels[layoutPosition]
                // Row position plus one gives the level; row 2 shows as selected when
                // selectedLevel is 3.
                textView.isSelected = layoutPosition + 1 == selectedLevel
            }
            onClick(R.id.tv) {
                selectedLevel = layoutPosition + 1
                // Every row is bound again, so the old selection clears and the new one shows.
                notifyDataSetChanged()
            }
        }.models = labels
    }
}
