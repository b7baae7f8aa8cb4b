/*
 * Builds its content from DialogAiBinding in a plain platform Dialog and wires three click
 * handlers. The face entry starts AIFaceActivity with an explicit intent. The other two both call
 * AIClothingActivity.start and differ only in the boolean passed: false for tvClothing, true for
 * tvDraw.
 */
package com.media.blued_app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.media.blued_app.databinding.DialogAiBinding
import com.media.blued_app.ext.onClick
import com.media.blued_app.ui.posts.push.AIClothingActivity
import com.media.blued_app.ui.posts.push.AIFaceActivity

/**
 * The AI services: face swap, undress and drawing. Each choice opens its screen and closes the
 * dialog.
 */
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
