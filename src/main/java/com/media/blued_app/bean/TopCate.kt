package com.media.blued_app.bean

/** The top category row: all its entries show as one nested grid (see HomeItemAdapter). */
class TopCate(val items: List<Items>)
