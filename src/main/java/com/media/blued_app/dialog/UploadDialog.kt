/*
 * Progress dialog whose text can be set before or after its view exists. setProgressText stores
 * the text in message and also writes it to the view when there is one, and onCreateView shows the
 * stored text. Callers drive the bar through progressBar. Closing happens only through dismiss
 * calls, after which onDismiss runs onClose.
 */
package com.media.blued_app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.media.blued_app.databinding.DialogUploadBinding

/**
 * Upload progress: a bar from 0 to 100 and a line of text. It cannot be cancelled by the user;
 * [onClose] runs once it is gone.
 */
class UploadDialog(
    files: List<String> = emptyList(),
    private val onClose: () -> Unit = {}
) : DialogFragment() {

    // Held only between onCreateView and onDestroyView.
    private var binding: DialogUploadBinding? = null

    /** The text set before the view exists shows once it does. */
    private var message: CharSequence? = null

    /** Null until the dialog's view exists. */
    val progressBar: ProgressBar?
        get() = binding?.progressBar

    init {
        // Set at construction, so it already holds on the first show.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogUploadBinding.inflate(inflater, container, false).also {
            binding = it
            it.tvProgress.text = message
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setProgressText(text: CharSequence?) {
        message = text
        binding?.tvProgress?.text = text
    }

    /** Closes the dialog at once, so a following show finds it gone. */
    fun dismissNow() {
        dismissAllowingStateLoss()
        // This runs the queued removal now instead of later on the main thread. It needs the
        // dialog to be attached: parentFragmentManager throws when the fragment has no manager.
        parentFragmentManager.executePendingTransactions()
    }

    // Same as setProgressText: it updates both the stored text and the shown text.
    fun updateMessage(text: CharSequence?) = setProgressText(text)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose()
    }
}
