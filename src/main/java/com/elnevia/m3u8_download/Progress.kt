package com.elnevia.m3u8_download

/** How far a download is: [done] of [total] files of the playlist (its key and segments). */
class Progress(val done: Int = 0, val total: Int = 0) {

    /** Percent done, 0 to 100; 0 while the playlist is not yet known. */
    fun percent(): Float = if (total <= 0) 0f else done * 100f / total
}
