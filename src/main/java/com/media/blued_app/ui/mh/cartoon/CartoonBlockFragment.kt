/*
 * Provides a block-style cartoon page by filling in CommonBlockFragment's hooks: a cartoon media
 * adapter, the tab item and the page path. The tab item must arrive in the fragment arguments
 * under "bean".
 */
package com.media.blued_app.ui.mh.cartoon

import android.os.Build
import android.os.Parcelable
import com.media.blued_app.adapter.HomeMediaAdapter
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ui.common.CommonBlockFragment

class CartoonBlockFragment : CommonBlockFragment() {

    companion object {

    }

    override fun createMediaAdapter() = HomeMediaAdapter(SearchType.Cartoon)

    override fun getTabItem(): TopTabItem {
        val bundle = arguments
        val value: TopTabItem? =
            if (bundle != null) {
                // API 33 and above checks the class in the call; older versions cast by hand.
                // Either way, a missing key or a value of another type gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("bean", TopTabItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable?>("bean").let {
                        if (it is TopTabItem) it else null
                    }
                }
            } else {
                null
            }
        // Throws if arguments are absent or hold no TopTabItem. CartoonFragment always sets "bean"
        // before showing this fragment.
        return value!!
    }

    override fun getPagePath() = "movie/home"
}
