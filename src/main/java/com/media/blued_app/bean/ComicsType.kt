/*
 * Lists the three kinds of comics list; being Parcelable, a value can travel in an Intent or
 * Bundle.
 */
package com.media.blued_app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which list ComicsMoreActivity shows for a comics button: topics ("block"), the daily update
 * schedule ("day"), or the plain filtered list (free, every other showType).
 */
@Parcelize
enum class ComicsType : Parcelable {
    Topics,
    Daily,
    Free,
}
