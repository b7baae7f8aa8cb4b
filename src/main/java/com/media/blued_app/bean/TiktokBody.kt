package com.media.blued_app.bean

/** Paging of the short-video feed: page size and page. */
data class TiktokBody(val size: Int, val page: Int)
