/*
 * Builds a bottom sheet that opens at full screen height, with a list of timer rows and a confirm
 * button. Tapping a row only moves selectedIndex and redraws the list. The button reads that
 * index, cancels any pending stop on the main-thread handler, posts a new stop for the chosen
 * minutes and reports the choice. The handler, the pending Runnable and selectedIndex sit in the
 * companion object, so every AlarmDialog shares them and they are kept after dismissal.
 */
package com.media.blued_app.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.media.blued_app.databinding.DialogReadAlarmBinding
import com.media.blued_app.ext.onClick
import com.media.blued_app.ui.mh.novel.NovelPlayActivity
import com.qnmd.amldj.hv02rh.R

/**
 * Sleep timer of the audio novel: the chosen minutes later the playing chapter is paused. Choosing again
 * replaces the running timer, and "不开启" cancels it. [onAlarmSet] gets the chosen row and its minutes.
 */
class AlarmDialog(
    private val activity: NovelPlayActivity,
    private val onAlarmSet: (Int, Int) -> Unit
) : BottomSheetDialog(activity, R.style.BottomSheetDialog) {

    /** Labels are index-aligned with minutes; 0 minutes means no timer. */
    val labels by lazy {
        listOf("不开启", "15分钟", "30分钟", "60分钟", "90分钟")
    }

    val minutes by lazy {
        listOf(0, 15, 30, 60, 90)
    }

    private lateinit var binding: DialogReadAlarmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogReadAlarmBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.title.setText("定时关闭")
        binding.outsideView.onClick { dismiss() }
        binding.ivDismiss.onClick { dismiss() }
        binding.btn.onClick {
            val index = selectedIndex
            handler.removeCallbacks(stopRunnable)
            val player = activity
            // The runnable closes over the activity captured above, not over this dialog, so it
            // can still pause playback after the sheet is gone.
            stopRunnable = Runnable {
                // Reset first, so a reopened dialog highlights row 0 once the timer has fired,
                // even if the activity is already destroyed.
                selectedIndex = 0
                if (player.isDestroyed) return@Runnable
                if (player.musicPlayer?.isPlaying() == true) {
                    player.musicPlayer?.pause()
                    player.binding.ivStart.pause()
                }
            }
            // Row 0 has 0 minutes and posts nothing; row 1 posts a delay of 15 × 60,000 = 900,000
            // ms.
            if (minutes[index] > 0) {
                handler.postDelayed(stopRunnable, minutes[index] * 60_000L)
            }
            // Runs for row 0 as well, so the caller is also told about a cancel.
            onAlarmSet(index, minutes[index])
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
                selectedIndex = layoutPosition
                // A full refresh is needed so the row selected before loses its highlight.
                notifyDataSetChanged()
            }
        }.models = labels
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = window?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // A peek height of the whole screen plus STATE_EXPANDED keeps the sheet from opening half
        // way.
        behavior.peekHeight = bottomSheet.context.resources.displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private companion object {
        /** One timer for the app: it outlives the dialog that set it. */
        val handler = Handler(Looper.getMainLooper())
        var stopRunnable = Runnable {}

        /** The row of the running timer, shown selected when the dialog opens again. */
        var selectedIndex = 0
    }
}
