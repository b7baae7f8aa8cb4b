/*
 * Shows the short-video follow screen, where one request to movie/douyinFollow decides between two
 * layouts. When followCount is above zero, a horizontal strip of followed users sits above a child
 * VideoListFragment placed in fl. Otherwise a vertical list of users from hotUpItems appears, and
 * each row has its own horizontal media strip and a follow button. RequestRepository returns raw
 * response bodies, which are turned into typed objects by wrapping the flow with the collectors in
 * this package. Pull-to-refresh reruns the same request through refreshData.
 */
package com.media.blued_app.ui.shortvideo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.media.blued_app.AdRouter
import com.media.blued_app.databinding.FragmentFollowShortBinding
import com.media.blued_app.databinding.ItemFollowUserItemBinding
import com.media.blued_app.entity.FollowShort
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ext.openShortVideo
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.common.VideoListFragment
import com.media.blued_app.ui.mine.UpActivity
import com.media.blued_app.ui.play.VideoDetailActivity
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.qnmd.amldj.app.R
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowShortFragment :
    BaseFragment<FragmentFollowShortBinding>() {

    companion object {
        const val START_PAGE = 0
    }

    override fun initViews() {
        bodyBinding {
            // Pull-to-refresh reissues the whole request, and the final callback in refreshData is
            // what ends the indicator.
            refreshLayout.onRefresh {
                refreshData()
            }
            rv.apply {
                // This followed-user strip is only visible when followCount is above zero; tapping
                // an item opens that user's UpActivity, and a null userId makes the tap do
                // nothing.
                linear(RecyclerView.HORIZONTAL)
                dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.HORIZONTAL)
                setup {
                    addType<UserInfo>(R.layout.item_up)
                    onClick(R.id.root) {
                        val item = getModel<UserInfo>()
                        item.userId?.apply {
                            UpActivity.start(requireContext(), this)
                        }
                    }
                }
            }
            // This fallback vertical list is visible when followCount is zero or below, and each
            // row hosts its own nested horizontal media list.
            rvUser.apply {
                linear()
                setup {
                    addType<UserInfo>(R.layout.item_follow_user_item)
                    // The nested adapter is set up once per created view holder rather than in
                    // onBind, so a recycled row reuses it and onBind only swaps in that row's
                    // models.
                    onCreate {
                        getBinding<ItemFollowUserItemBinding>().apply {
                            rv.apply {
                                linear(RecyclerView.HORIZONTAL)
                                dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.HORIZONTAL)
                                setup {
                                    addType<MediaItem>(R.layout.item_media_follow_short)
                                    onClick(R.id.root) {
                                        val item = getModel<MediaItem>()
                                        // Media taps go one of three ways: an item whose type is
                                        // "ad" opens its link, a short item opens through the
                                        // nested adapter, and any other item opens the detail
                                        // screen by id, which is skipped when id is null.
                                        if (item.type == "ad") {
                                            AdRouter.openLink(this@onClick.context, item.link)
                                        } else {
                                            if (item.isShort) {
                                                this@onClick.adapter.openShortVideo(item)
                                            } else {
                                                item.id?.apply {
                                                    VideoDetailActivity.start(
                                                        this@onClick.context,
                                                        this,
                                                        null
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    onBind {
                        val binding = getBinding<ItemFollowUserItemBinding>()
                        binding.rv.models = getModel<UserInfo>().items
                    }
                    onClick(R.id.iv_avatar) {
                        getModel<UserInfo>().userId?.apply {
                            UpActivity.start(requireContext(), this)
                        }
                    }
                    onClick(R.id.btn_focus) {
                        val follow = getModel<UserInfo>()
                        val params = HashMap<String, Any>()
                        // A null userId leaves params empty, so the request is still sent, just
                        // without an id.
                        follow.userId?.let { params["id"] = it }
                        val flow = RequestRepository.postRequest("user/doFollow", params)
                        // Decodes the encrypted response body into a ResultBean
                        object : Flow<ResultBean> {
                            override suspend fun collect(collector: FlowCollector<ResultBean>) {
                                flow.collect(FollowUpFlowCollector(collector))
                            }
                        }.lifecycleLoadingDialog(this@FollowShortFragment, {
                            // On success the row's follow flag takes the returned status, and
                            // notifyChange redraws only that bound row.
                            follow.hasFollow = status
                            follow.notifyChange()
                        })
                    }
                }
            }
        }
        refreshData()
    }

    override fun initData() {
        refreshData()
    }

    /**
     * Switches the layout on followCount: with followCount 3, rv and fl are shown, rv gets
     * followItems and a new VideoListFragment is built from the response filter, and rvUser is
     * hidden; with followCount 0, rv and fl are hidden and rvUser shows hotUpItems.
     */
    fun refreshData() {
        val flow = RequestRepository.postRequest("movie/douyinFollow", HashMap<String, Any>())
        // Decodes the encrypted response body into a FollowShort
        object : Flow<FollowShort> {
            override suspend fun collect(collector: FlowCollector<FollowShort>) {
                flow.collect(RefreshDataFlowCollector(collector))
            }
        }.lifecycle(this, {
            binding.apply {
                rv.visibility = if (this@lifecycle.followCount > 0) View.VISIBLE else View.GONE
                rvUser.visibility = if (this@lifecycle.followCount > 0) View.GONE else View.VISIBLE
                fl.visibility = if (this@lifecycle.followCount > 0) View.VISIBLE else View.GONE
                if (this@lifecycle.followCount > 0) {
                    rv.models = this@lifecycle.followItems
                    // Because replace swaps out any VideoListFragment left from an earlier
                    // refresh, fl holds only one child however many times the data reloads.
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.fl,
                            VideoListFragment.newInstance(
                                filter = this@lifecycle.filter,
                                layoutId = R.layout.item_media_short,
                            )
                        )
                        .commit()
                } else {
                    rvUser.models = this@lifecycle.hotUpItems
                }
            }
        }, null, {}, {
            // Stops the refresh indicator that onRefresh started.
            binding.refreshLayout.finish()
        })
    }
}
