/*
 * Starts ShortActivity from a tap in a list. It keeps only the short MediaItem models of the
 * adapter, finds the tapped one among them, and passes the list, the start index and the paging
 * values on.
 */
package com.media.blued_app.ext

import com.drake.brv.BindingAdapter
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.ui.shortvideo.ShortActivity

/**
 * Opens the short-video player on [item], over the short items of this list. [page] is the list's next page to ask
 * for; with [params] (the list's request parameters) the player asks for it and those after, [pageSize] items a page.
 * Nothing opens while the adapter is not attached to a list.
 */
fun BindingAdapter.openShortVideo(item: MediaItem, page: Int = 1, params: Map<String, Any?>? = null, pageSize: Int = 30) {
    val context = context ?: return
    val shorts = models.orEmpty().filterIsInstance<MediaItem>().filter { it.isShort }
    val index = shorts.indexOf(item)
    // An item that is not among the shorts plays alone: index -1 gives a one-item list, and the
    // start index becomes 0.
    val list = if (index < 0) listOf(item) else shorts
    ShortActivity.start(context, ArrayList(list), index.coerceAtLeast(0), page, params, pageSize)
}
