/*
 * A plain Dialog offering three publish choices. onCreate binds each choice to an Intent, and open
 * starts that screen from the dialog's context and then dismisses.
 */
package com.media.blued_app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.media.blued_app.databinding.DialogPushPostBinding
import com.media.blued_app.ext.onClick
import com.media.blued_app.ui.mine.child.PushVideoActivity
import com.media.blued_app.ui.posts.push.PushActivity

/**
 * What to publish from the square: a picture post, a video post, or a video upload. Each choice
 * opens its screen and closes the dialog.
 */
class PushPostDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogPushPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvPost.onClick { open(Intent(context, PushActivity::class.java)) }
        // This opens the same screen as the picture post; the only difference is the type extra
        // set to "video".
        binding.tvVideoPost.onClick { open(Intent(context, PushActivity::class.java).putExtra("type", "video")) }
        binding.tvVideo.onClick { open(Intent(context, PushVideoActivity::class.java)) }
    }

    private fun open(intent: Intent) {
        // Every choice goes through here, so starting a screen always closes the dialog as well.
        context.startActivity(intent)
        dismiss()
    }
}
