/*
 * Keeps the last toast in current. Each show hops to the main thread, cancels it and shows a new
 * short toast with the application context.
 */
package com.media.common.base.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/** Short toasts from anywhere, on the main thread; a new one replaces the one still showing. */
object ToastUtil {
    /**
     * Read and written only inside runOnUiThread.
     */
    private var current: Toast? = null

    /** Shows [text]; null or blank text shows nothing. */
    fun show(text: CharSequence?) {
        if (text.isNullOrBlank()) return
        ThreadUtils.runOnUiThread {
            current?.cancel()
            current = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).apply { show() }
        }
    }

    /**
     * Goes through show(CharSequence), so a blank resource shows nothing.
     */
    fun show(@StringRes res: Int) = show(Utils.getApp().getString(res))
}
