/*
 * Builds a prompt whose parts are chosen before it is shown. The setters only store fields, and
 * onCreateView reads them once to decide which views are visible and what they hold, so a setter
 * that only stores a field changes nothing once the view exists. The text buttons, the image and
 * the close icon all end in dismiss, and onDismiss then runs onDismissListener, so every way out
 * reaches that listener. onStart clears the window background and sizes the window once the dialog
 * exists.
 */
package com.media.blued_app.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import coil.load
import com.media.blued_app.databinding.DialogBaseBinding
import com.qnmd.amldj.hv02rh.R

/**
 * Prompt with a title, a text, an image, up to two buttons and a close button; each part shows
 * only once it is set. Any button closes the dialog after running its action.
 *
 * @param background the card's background drawable; null keeps the default card, 0 gives none.
 */
class BaseDialog(private val background: Int?) : DialogFragment() {

    /** Runs once the dialog is gone, however it was closed. */
    var onDismissListener: (() -> Unit)? = null

    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var contentBold = false
    private var contentCenter = false
    /**
     * A label with an optional action; a null action still gives a button, and that button only
     * closes the dialog.
     */
    private var negative: Pair<CharSequence, (() -> Unit)?>? = null
    private var positive: Pair<CharSequence, (() -> Unit)?>? = null
    private var image: String? = null
    private var onImageClick: ((Context) -> Unit)? = null
    private var showClose = false
    /**
     * Set by confirmButton. It replaces any positive button given through setPositiveButton with
     * the confirm label and no action.
     */
    private var confirm = false

    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    /**
     * Each call sets both flags again, so a later call without them turns bold and centring back
     * off.
     */
    fun setContent(content: CharSequence?, isBold: Boolean = false, center: Boolean = false) {
        this.content = content
        contentBold = isBold
        contentCenter = center
    }

    fun setNegativeButton(text: CharSequence, listener: (() -> Unit)?) {
        // A second call replaces the first; there is at most one negative button.
        negative = text to listener
    }

    fun setPositiveButton(text: CharSequence, listener: (() -> Unit)?) {
        positive = text to listener
    }

    /** A single "确定" button that only closes the dialog. */
    fun confirmButton() {
        confirm = true
    }

    /** A close button below the dialog instead of the text buttons. */
    fun closeButton() {
        showClose = true
    }

    /** Shows the image at [url]; a tap on it runs [onClick] and closes the dialog. */
    fun setImage(url: String?, onClick: (Context) -> Unit) {
        image = url
        onImageClick = onClick
    }

    /** Ads are closed only through the close button, never by back or a tap outside. */
    fun markAsAd() {
        showClose = true
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogBaseBinding.inflate(inflater, container, false).apply {
            if (background != null) llCard.setBackgroundResource(background)
            // An image dialog without text has no card at all.
            llCard.isVisible = image == null || title != null || content != null
            ivImage.isVisible = image != null
            image?.let { url ->
                ivImage.load(url)
                // The action gets the image view's context and runs before dismiss. The image
                // itself is loaded asynchronously through Coil.
                ivImage.setOnClickListener { onImageClick?.invoke(it.context); dismiss() }
            }
            tvTitle.isVisible = title != null
            tvTitle.text = title
            tvContent.isVisible = content != null
            tvContent.text = content
            // This only adds bold; a false flag leaves the layout's typeface as it is.
            if (contentBold) tvContent.setTypeface(tvContent.typeface, Typeface.BOLD)
            // The gravity is always set, so content that is not centred is start-aligned whatever
            // the layout says.
            tvContent.gravity = if (contentCenter) Gravity.CENTER else Gravity.START
            // confirmButton wins over setPositiveButton. With both set, the right button shows the
            // confirm string and only closes. This local shadows the field for the rest of the
            // block.
            val positive = if (confirm) getString(R.string.dialog_confirm) to null else positive
            btnNegative.bind(negative)
            btnPositive.bind(positive)
            // Here positive is the local, so a dialog with only confirm set still shows the button
            // row. The row hides only when neither button exists.
            llButtons.isVisible = negative != null || positive != null
            // The close icon does not depend on the text buttons, so a dialog can show the icon
            // and the buttons together.
            ivClose.isVisible = showClose
            ivClose.setOnClickListener { dismiss() }
        }.root

    /**
     * A null pair hides the button. A shown button runs its action, if there is one, then closes
     * the dialog.
     */
    private fun TextView.bind(button: Pair<CharSequence, (() -> Unit)?>?) {
        isVisible = button != null
        text = button?.first
        setOnClickListener {
            button?.second?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The card draws its own background; the window spans 80% of the screen width.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Worked example: a screen 1080 px wide gives a window 864 px wide, and the height
            // follows the content.
            setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the fragment's own dismiss handling. Cancelling by back or an outside
        // tap also dismisses, so it reaches this too.
        onDismissListener?.invoke()
    }
}
