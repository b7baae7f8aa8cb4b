/*
 * Two helpers: a second-by-second countdown run as a coroutine job, and saving a bitmap as a
 * full-quality JPEG in shared Pictures storage. The save goes through MediaStore from Android 10
 * and through a plain file plus a media scan below that.
 */
package com.media.common.base.ext

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/** Counts this many seconds down in [scope]: [onTick] gets this, this - 1, … 1, a second apart, then [onFinish] runs. */
fun Int.countDown(scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job = scope.launch {
    // For 3 the ticks are 3, 2, 1, and onFinish follows about three seconds after the start, since
    // the last tick also waits; 0 or less calls onFinish at once, and cancelling the job skips it.
    for (remaining in this@countDown downTo 1) {
        onTick(remaining)
        delay(1000)
    }
    onFinish()
}

/**
 * Saves this bitmap as the JPEG [fileName] in the gallery, in Pictures/[dir]; returns where it went, or null when
 * it could not be saved.
 */
fun Bitmap.saveToGallery(context: Context, fileName: String, dir: String): Uri? = runCatching {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + dir)
        }
        val resolver = context.contentResolver
        // runCatching is inline, so this return leaves saveToGallery with null.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val written = resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 100, it) } == true
        // A failed write removes the row just inserted, so no empty entry is left behind.
        if (!written) resolver.delete(uri, null, null)
        uri.takeIf { written }
    } else {
        @Suppress("DEPRECATION")
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dir)
        val file = File(folder.apply { mkdirs() }, fileName)
        file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        Uri.fromFile(file)
    }
}.getOrNull()
