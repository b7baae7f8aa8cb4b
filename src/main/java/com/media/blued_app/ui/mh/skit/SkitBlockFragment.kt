/*
 * Feeds CommonBlockFragment a HomeMediaAdapter typed Short, the "movie/home" page path and the
 * TopTabItem stored under "bean" in its arguments.
 */
package com.media.blued_app.ui.mh.skit

import android.os.Build
import android.os.Parcelable
import com.media.blued_app.adapter.HomeMediaAdapter
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ui.common.CommonBlockFragment

class SkitBlockFragment : CommonBlockFragment() {
    companion object {}

    override fun createMediaAdapter(): HomeMediaAdapter {
        return HomeMediaAdapter(SearchType.Short)
    }

    override fun getTabItem(): TopTabItem {
        val item = arguments?.let {
            // API 33 and later use the typed overload; older versions cast an untyped Parcelable,
            // which yields null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("bean", TopTabItem::class.java)
            } else {
                it.getParcelable<Parcelable>("bean") as? TopTabItem
            }
        }
        // Throws if "bean" is absent or is not a TopTabItem.
        return item!!
    }

    override fun getPagePath(): String {
        return "movie/home"
    }
}
