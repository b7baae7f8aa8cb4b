/*
 * Builds the comics home tab: a block page whose header row of shortcut buttons opens
 * ComicsMoreActivity. The parent CommonBlockFragment loads the page from the "comics/home" path
 * and passes each loaded BlockList to bindBlockList. This class rebuilds the header adapter's
 * content from that list's buttons. The tab descriptor is read from the "bean" argument, so the
 * fragment must be created with that argument set, as ComicsFragment does.
 */
package com.media.blued_app.ui.mh.comics

import android.os.Build
import android.os.Parcelable
import com.media.blued_app.adapter.HomeItemAdapter
import com.media.blued_app.adapter.HomeMediaAdapter
import com.media.blued_app.bean.ComicsType
import com.media.blued_app.bean.Items
import com.media.blued_app.bean.SearchType
import com.media.blued_app.bean.TopCate
import com.media.blued_app.entity.BlockList
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ui.common.CommonBlockFragment

class ComicsBlockFragment : CommonBlockFragment() {
    override fun getPagePath() = "comics/home"

    /**
     * Kept in a field so that bindBlockList can later replace the models of the same adapter the
     * parent receives from headerAdapter.
     */
    private val itemAdapter = HomeItemAdapter(4)

    override fun headerAdapter(): HomeItemAdapter = itemAdapter

    override fun createMediaAdapter(): HomeMediaAdapter = HomeMediaAdapter(SearchType.Comics)

    /**
     * Reads "bean" with the typed getter on API 33 and later, and with a cast otherwise; the
     * trailing !! throws if the argument is missing or is not a TopTabItem.
     */
    override fun getTabItem(): TopTabItem {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("bean", TopTabItem::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("bean") as? TopTabItem
        }!!
    }

    override fun bindBlockList(blockList: BlockList) {
        // The parent's binding runs first; the header models are set afterwards.
        super.bindBlockList(blockList)
        // Each button becomes one Items entry, in the same order as blockList.buttons, with its
        // icon and name.
        val items = blockList.buttons.map { item ->
            Items(
                icon = item.iconRes,
                title = item.name,
                onClick = {
                    item.run {
                        // showType picks the list type: "block" opens Topics and "day" opens
                        // Daily. Any other value, null included, opens Free; for example "free" or
                        // "" both land in the else branch.
                        when (showType) {
                            "block" -> {
                                // Inside run, filter is the button's own filter, sent along with
                                // its name as the screen title.
                                ComicsMoreActivity.start(
                                    requireContext(),
                                    item.name,
                                    filter,
                                    ComicsType.Topics,
                                )
                            }
                            "day" -> {
                                ComicsMoreActivity.start(
                                    requireContext(),
                                    item.name,
                                    filter,
                                    ComicsType.Daily,
                                )
                            }
                            else -> {
                                ComicsMoreActivity.start(
                                    requireContext(),
                                    item.name,
                                    filter,
                                    ComicsType.Free,
                                )
                            }
                        }
                    }
                },
            )
        }
        // All buttons go into a single TopCate, and each bind replaces the previous header models.
        itemAdapter.models = listOf(TopCate(items))
    }

    companion object
}
