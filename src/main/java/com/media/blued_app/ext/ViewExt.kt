/*
 * Shared helpers for views, dialogs and activities. The click throttle keeps its last handled time
 * in the listener's closure, one per onClick call, and confirmExit keeps the first back press the
 * same way. showText's copy button goes through copyToClipboard. The remaining helpers wrap Coil
 * and FragmentManager calls with the app's defaults.
 */
package com.media.blued_app.ext

import android.app.AlertDialog
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.media.common.base.util.ToastUtil

/** Taps closer than this to the last handled one are dropped. */
private const val CLICK_INTERVAL = 500L

/** Runs [action] on a tap, at most once per [CLICK_INTERVAL] (a double tap opens one screen, not two). */
infix fun <T : View> T.onClick(action: (T) -> Unit) {
    // Starting one interval in the past lets the very first tap through, even when elapsedRealtime
    // is still small.
    var last = -CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Taps at 1000 and 1300 ms run once, and a tap at 1500 ms runs again. Calling onClick
        // again on the same view replaces the listener and starts a fresh throttle.
        if (now - last >= CLICK_INTERVAL) {
            last = now
            action(this)
        }
    }
}

/** The same [action] on each of [views]. */
fun onClick(vararg views: View, action: (View) -> Unit) = views.forEach { it.onClick(action) }

/**
 * Loads [data] (a URL or file path, a Uri or File, image bytes, a drawable resource) with Coil, showing
 * [placeholder] while loading and on failure; cropped to a circle if [isCircle], else with corners of [radius] dp.
 */
fun ImageView.loadImage(data: Any?, isCircle: Boolean = false, @DrawableRes placeholder: Int = 0, radius: Int = 0) {
    load(data) {
        // A resource id of 0 means no placeholder and no error image.
        if (placeholder != 0) placeholder(placeholder).error(placeholder)
        // The circle takes priority over radius; with neither set, the image loads untransformed.
        if (isCircle) {
            transformations(CircleCropTransformation())
        } else if (radius > 0) {
            // The radius is given in dp and applies to all four corners: 8 dp is 24 px at density
            // 3.
            transformations(RoundedCornersTransformation(SizeUtils.dp2px(radius.toFloat()).toFloat()))
        }
    }
}

/** Shows this dialog on [manager] under [tag]; nothing happens once the manager saved its state or if shown already. */
fun DialogFragment.showDialog(manager: FragmentManager, tag: String?) {
    // isAdded stops a second show of the same instance. Showing after the state is saved would
    // throw, so it is skipped instead.
    if (isAdded || manager.isStateSaved || manager.isDestroyed) return
    show(manager, tag)
}

fun String.copyToClipboard() {
    ClipboardUtils.copyText(this)
    ToastUtil.show("已复制到剪贴板")
}

/** Back closes a page shown over the activity; else it finishes the activity only when pressed twice within [interval] ms; the first press says so. */
fun ComponentActivity.confirmExit(interval: Long) {
    // Time of the last back press that has not yet been confirmed; null before the first press.
    var last: Long? = null
    // The callback is tied to the activity's lifecycle and enabled from the start.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val pages = (this@confirmExit as? FragmentActivity)?.supportFragmentManager
            // Popping a fragment page takes priority and leaves the exit timer unchanged.
            if (pages != null && pages.backStackEntryCount > 0) return pages.popBackStack()
            val now = SystemClock.elapsedRealtime()
            // With interval 2000, presses at 5000 and 6500 ms finish the activity. Presses at 5000
            // and 7500 ms restart the timer and show the toast again.
            if (last?.let { now - it < interval } == true) {
                finish()
            } else {
                last = now
                ToastUtil.show("再按一次退出")
            }
        }
    })
}

/** Shows [text] in a dialog that can copy it. */
fun Fragment.showText(text: String?) {
    // Null or empty text shows no dialog.
    if (text.isNullOrEmpty()) return
    // requireContext throws if the fragment is not attached.
    AlertDialog.Builder(requireContext())
        .setMessage(text)
        .setPositiveButton("复制") { _, _ -> text.copyToClipboard() }
        .setNegativeButton("关闭", null)
        .show()
}
