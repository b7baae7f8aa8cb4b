package com.media.blued_app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.media.blued_app.adapter.ComicsAdapter
import com.media.blued_app.adapter.MediaAdapter
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.MediaList

/**
 * One block of a home feed: the block's items in a grid, comics and novels as covers, videos in the
 * block's style (short styles three across, the others two).
 */
class BlockItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    init {
        isNestedScrollingEnabled = false
    }

    fun setData(list: MediaList, type: SearchType) {
        val books = type == SearchType.Comics || type == SearchType.Novel
        val adapter = if (books) ComicsAdapter(type = type) else MediaAdapter(list.style)
        layoutManager = GridLayoutManager(context, if (books || list.style == "4" || list.style == "7") 3 else 2)
        this.adapter = adapter
        adapter.models = list.items
    }
}
