/*
 * Debug-only logging for the download engine; Default.isDebug is read on each call, so the flag
 * can change while the app runs.
 */
package com.elnevia.m3u8_download.utils

import android.util.Log
import com.elnevia.m3u8_download.helper.Default

private const val TAG = "m3u8_download"

/** Logs [msg] when the engine runs in debug mode. */
fun log(msg: Any?) {
    if (Default.isDebug) Log.d(TAG, msg.toString())
}

/** Logs how many downloads were found. */
fun logCount(count: Int) = log("count: $count")
