/*
 * Serves the content block page at path "movie/home" and adds three things to the shared block
 * fragment. Its adapter's refresh button loads the next page of one block and swaps that row's
 * items in place. It builds the top shortcut menu from server menu codes, with a local menu as
 * fallback, and adds a spinning logo button that opens the short video screen. The logo's animator
 * is kept in a field so that initViews can cancel an earlier one and the lifecycle callbacks can
 * pause and resume it.
 */
package com.media.blued_app.ui.common

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.media.blued_app.GlobalData
import com.media.blued_app.R
import com.media.blued_app.adapter.HomeMediaAdapter
import com.media.blued_app.bean.Items
import com.media.blued_app.bean.PostType
import com.media.blued_app.bean.SearchType
import com.media.blued_app.dialog.AIDialog
import com.media.blued_app.entity.AppMenu
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.MediaList
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.toParamMap
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.rank.RankActivity
import com.media.blued_app.ui.shortvideo.ShortActivity
import com.media.common.base.ext.lifecycleLoadingDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoBlockFragment : CommonBlockFragment() {
    private var rotationAnimator: ObjectAnimator? = null

    override fun getPagePath(): String {
        return "movie/home"
    }

    override fun createMediaAdapter(): HomeMediaAdapter {
        return HomeMediaAdapter(SearchType.Video).apply {
            onClick(R.id.btn_refresh) {
                // Taken at tap time, so the reply updates the row that was tapped even though it
                // arrives later.
                val pos = bindingAdapterPosition
                val data = getModel<MediaList>()
                // The block's own filter supplies the search parameters, and paging fields are
                // added to it; with no filter only page and page_size are sent.
                val filter = data.filter?.toParamMap() ?: HashMap()
                // The page number goes up before the request is made, so a block on page 1 asks
                // for page 2. It stays raised even if nothing comes back, so the next tap asks for
                // page 3.
                data.page++
                filter["page"] = data.page
                filter["page_size"] = data.pageSize
                val response = RequestRepository.postRequest("movie/search", filter)
                // Decrypts each response body into a list of media items
                object : Flow<List<MediaItem>> {
                    override suspend fun collect(collector: FlowCollector<List<MediaItem>>) {
                        response.collect(MediaItemCollector(collector))
                    }
                }.lifecycleLoadingDialog(this@VideoBlockFragment) {
                    // An empty page leaves the row as it was. Otherwise the row is rebound with
                    // the block itself as the change payload.
                    if (isNotEmpty()) {
                        data.items = this
                        adapter.notifyItemChanged(pos, data)
                    }
                }
            }
        }
    }

    override fun topCates(): List<Items>? {

        val menuList = mutableListOf<AppMenu>()
        // A plain let is used instead of a safe call, so a null menu list reaches the
        // null-or-empty check and leaves menuList empty.
        GlobalData.systemInfo?.appMenu.let { list ->
            if (!list.isNullOrEmpty()) {
                menuList.run {
                    // The menu order is fixed here, whatever order the server sends. A code missing
                    // from the list is left out; with none of them the local menu below is used.
                    list.firstOrNull { it.code == "douyin" }?.let { add(it) }
                    list.firstOrNull { it.code == "game" }?.let { add(it) }
                    list.firstOrNull { it.code == "file" }?.let { add(it) }
                    list.firstOrNull { it.code == "ai" }?.let { add(it) }
                    list.firstOrNull { it.code == "rank" }?.let { add(it) }
                }
            }

        }
        val menuItemList: MutableList<Items> = menuList.map { menu ->
            Items(menu.iconRes, menu.name, menu.ico, {
                // Only the five codes picked above can reach this point, so the else branch
                // handles just "rank".
                when (menu.code) {
                    "douyin" -> requireContext().let { it.startActivity(Intent(it, ShortActivity::class.java)) }
                    "game" -> (activity as MainActivity).showPostType(PostType.Game)
                    "file" -> (activity as MainActivity).showPostType(PostType.Bt)
                    "ai" -> {
                        AIDialog(requireContext()).show()
                    }
                    else -> requireContext().let { it.startActivity(Intent(it, RankActivity::class.java)) }
                }
            })

        }.toMutableList()
        // At least one known server code makes the server menu win outright, keeping its names and
        // icons.
        if (menuItemList.isNotEmpty()){
            return menuItemList
        }
        // Local menu used when the server list is null, empty or holds none of these codes.
        val dy = getString(R.string.dy)
        val game = getString(R.string.game)
        val bt = getString(R.string.bt)
        val ai = getString(R.string.ai)
        val rank = getString(R.string.rank)
        return listOf(
            Items(icon = R.drawable.icon_home_dy,title = dy, onClick = {
                requireContext().let { it.startActivity(Intent(it, ShortActivity::class.java)) }
            }),
            Items(icon = R.drawable.icon_home_game,title = game, onClick = {
                (activity as MainActivity).showPostType(PostType.Game)
            }),
            Items(icon = R.drawable.icon_home_bt,title = bt, onClick = {
                (activity as MainActivity).showPostType(PostType.Bt)
            }),
            Items(icon = R.drawable.icon_home_ai,title = ai, onClick = {
                AIDialog(requireContext()).show()
            }),
            Items(icon = R.drawable.icon_home_rank,title = rank, onClick = {
                requireContext().let { it.startActivity(Intent(it, RankActivity::class.java)) }
            })

        )
    }


    override fun onResume() {
        super.onResume()
        // Null until initViews runs, so resuming before then does nothing. This undoes the pause
        // made in onStop.
        rotationAnimator?.resume()
    }

    override fun onStop() {
        super.onStop()
        // The spin is paused in onStop rather than onPause, so it keeps turning while the page is
        // only partly covered.
        rotationAnimator?.pause()
    }

    override fun initViews() {
        super.initViews()
        ImageView(requireContext()).apply {
            // The logo is a 56dp square pinned to the bottom-end corner with 12dp margins. These
            // are ConstraintLayout params, so they place it only if layoutRoot is a
            // ConstraintLayout.
            layoutParams = ConstraintLayout.LayoutParams(SizeUtils.dp2px(56f), SizeUtils.dp2px(56f)).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                marginEnd = SizeUtils.dp2px(12f)
                bottomMargin = SizeUtils.dp2px(12f)
            }
            setBackgroundResource(R.drawable.icon_app_logo)
        }.also {
            binding.layoutRoot.addView(it)
            it.onClick {
                requireContext().let { context -> context.startActivity(Intent(context, ShortActivity::class.java)) }
            }
            // A recreated view's logo replaces the old one, whose animator ends here.
            rotationAnimator?.cancel()
            // The logo makes one full turn every 5000 ms at a steady speed and restarts from 0
            // forever until it is paused or cancelled.
            rotationAnimator = ObjectAnimator.ofFloat(it, "rotation", 0f, 360f).apply {
                duration = 5000
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
                target = it
            }
            rotationAnimator?.start()
        }

    }

    override fun getTabItem(): TopTabItem {

        // From API 33 the typed getParcelable is used; older versions read an untyped Parcelable
        // and cast it. A missing "bean" argument, or one that is not a TopTabItem, throws at the
        // !! below.
        return if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("bean", TopTabItem::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("bean") as? TopTabItem
        }!!
    }
}
