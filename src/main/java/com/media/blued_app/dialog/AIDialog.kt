package com.media.blued_app.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.media.blued_app.ext.onClick
import com.media.blued_app.ui.posts.push.AIClothingActivity
import com.media.blued_app.ui.posts.push.AIFaceActivity
import com.qnmd.amldj.hv02rh.R

/**
 * The home's AI shortcut: picks one of the AI tools (face swap, clothing) and opens it.
 */
class AIDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    init {
        val rows = listOf<Pair<Int, () -> Unit>>(
            R.string.ai_face to { context.startActivity(Intent(context, AIFaceActivity::class.java)) },
            R.string.ai_clothing to { AIClothingActivity.start(context, false) },
        )
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.white)
            rows.forEach { (title, open) ->
                addView(TextView(context).apply {
                    setText(title)
                    gravity = Gravity.CENTER
                    setTextColor(context.getColor(R.color.black))
                    minHeight = SizeUtils.dp2px(52f)
                    onClick {
                        dismiss()
                        open()
                    }
                }, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
        })
import android.app.Dialog
import android.os.Bundle
import com.media.blued_app.databinding.DialogAiBinding

 * The AI services: face swap, undress and drawing. Each choice opens its screen and closes the
 * dialog.
class AIDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvFace.onClick {
            context.startActivity(Intent(context, AIFaceActivity::class.java))
            dismiss()
        }
        binding.tvClothing.onClick {
            AIClothingActivity.start(context, false)
            dismiss()
        }
        binding.tvDraw.onClick {
            AIClothingActivity.start(context, true)
            dismiss()
        }
    }
}
