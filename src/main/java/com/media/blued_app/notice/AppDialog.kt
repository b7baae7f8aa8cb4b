/*
 * A dialog fragment that lists AppItem entries in a three-column grid. Tapping an item opens its
 * androidUrl, if it has one, and then dismisses the dialog. onDismiss calls onDismissListener
 * after the superclass, so the owner hears of every dismissal, whether it comes from the close
 * image or from an item tap.
 */
package com.media.blued_app.notice

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.media.blued_app.AdRouter
import com.media.blued_app.entity.AppItem
import com.qnmd.amldj.hv02rh.R

class AppDialog(val items: List<AppItem>) : DialogFragment(R.layout.dialog_app_center) {
    companion object {
        const val DEFAULT_STYLE = STYLE_NORMAL
    }

    var onDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling off, the back key and outside touches do not close the dialog, so it
        // closes only through dismiss().
        isCancelable = false
        // setStyle has to run here, before the dialog is created, for the custom style to apply.
        setStyle(DEFAULT_STYLE, R.style.Custom_Dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // The grid spans 80% of the screen width, as BaseDialog's window does.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.app_list).apply {
            grid(3)
            // 12dp is converted to pixels and used as the gap between grid cells in both
            // directions.
            dividerSpace(SizeUtils.dp2px(12f), DividerOrientation.GRID)
            setup {
                addType<AppItem>(R.layout.item_app_vertical)
                onBind { }
                onClick(R.id.root) {
                    // An item without androidUrl opens nothing, but it still dismisses the dialog.
                    getModel<AppItem>().androidUrl?.let { AdRouter.openLink(context, it) }
                    dismiss()
                }
            }.models = items
        }
        view.findViewById<View>(R.id.img_close).setOnClickListener {
            dismiss()
        }
    }
}
