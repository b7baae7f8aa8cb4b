/*
 * Builds the "mine" tab. It shows the user header, a four-column grid of shortcut items, and links
 * to group, app store, settings and online chat. The header is first filled from cached
 * GlobalData.userInfo in initData. It is then refreshed from the "user/info" request on every
 * resume and on pull-to-refresh, and each successful response also overwrites the cached copy. The
 * GlobalData.firstViewAccount flag makes the certificate dialog appear only on a resume where the
 * flag is set.
 */
package com.media.blued_app.ui.mine

import android.content.Intent
import android.os.Parcelable
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.media.blued_app.AdRouter
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.Items
import com.media.blued_app.databinding.FragmentMineBinding
import com.media.blued_app.dialog.CertificateDialog
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.ui.MainActivity
import com.media.blued_app.ui.dark.DarkFragment
import com.media.blued_app.ui.home.HomeFragment
import com.media.blued_app.ui.mh.MhFragment
import com.media.blued_app.ui.cache.CacheActivity
import com.media.blued_app.ext.showDialog
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.chat.ChatActivity
import com.media.blued_app.ui.mine.child.CollectActivity
import com.media.blued_app.ui.mine.child.FansActivity
import com.media.blued_app.ui.mine.child.HistoryActivity
import com.media.blued_app.ui.search.SearchActivity
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R

class MineFragment : BaseFragment<FragmentMineBinding>() {
    companion object {
        const val zeroIndex = 0
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header is re-requested each time the tab comes back into
        // view.
        refreshUserInfo()

        //检测是否需要认证
        if (GlobalData.firstViewAccount) {
            // The flag is cleared before the dialog is shown, so later resumes skip it until
            // something sets the flag again.
            GlobalData.firstViewAccount = false
            CertificateDialog().showDialog(childFragmentManager, "CertificateDialog")
        }
    }

    override fun initData() {
        // When no user info is cached yet, the header keeps its layout defaults until
        // refreshUserInfo succeeds. The fields set here match those set in refreshUserInfo.
        GlobalData.userInfo?.let {
            bodyBinding {
                ivUserAvatar.loadImage(it.avatar, true, R.drawable.img_avatar_photo, 2)
                tvName.text = it.nickname
                tvId.text = it.sign
                tvSex.setBackgroundResource(it.getSexIcon())
                tvSex.text = it.getSexText()
            }
        }
    }

    override fun initViews() = bodyBinding {
        header.btnSearch.onClick {
            SearchActivity.start(requireContext())
        }

        header.btnHistory.onClick {
            launchActivity(HistoryActivity::class)
        }


        // The eight items below fill two rows of four. A click on an item's root view runs that
        // item's own onClick lambda from its model.
        rv1.grid(4).setup {
            addType<Items>(R.layout.item_mine1)
            R.id.root.onClick {
                getModel<Items>().onClick()
            }
        }.models = listOf(
            //我的收藏
            Items(R.drawable.icon_me_fov, getString(R.string.mine_collect)) {
                launchActivity(CollectActivity::class)
            },
            //历史浏览
            Items(R.drawable.icon_me_history, getString(R.string.mine_history)) {
                launchActivity(HistoryActivity::class)
            },
            //我的下载
            Items(R.drawable.icon_vip_download, getString(R.string.mine_download)) {
                launchActivity(CacheActivity::class)
            },
            //谁关注了我
            Items(R.drawable.icon_me_fans, getString(R.string.mine_fans)) {
                val context = requireContext()
                context.startActivity(Intent(context, FansActivity::class.java))
            },
            //分享
            Items(R.drawable.icon_share, getString(R.string.mine_share), onClick = {
                ShareActivity.start(requireContext())
            }),
            //视频、暗网、二次元栏目
            Items(R.drawable.icon_vip_videos, getString(R.string.mine_videos)) {
                (requireActivity() as MainActivity).showPage(HomeFragment())
            },
            Items(R.drawable.icon_vip_dark, getString(R.string.mine_dark)) {
                (requireActivity() as MainActivity).showPage(DarkFragment())
            },
            Items(R.drawable.icon_vip_comic, getString(R.string.mine_mh)) {
                (requireActivity() as MainActivity).showPage(MhFragment())
            },
        )

        // refreshUserInfo's finally block calls finish on the refresh layout, so the spinner stops
        // on both success and error.
        refreshLayout.onRefresh { refreshUserInfo() }


        tvGroup.onClick {
            // groupLink is null when systemInfo has not been loaded; in that case openLink
            // receives null.
            AdRouter.openLink(requireContext(), GlobalData.systemInfo?.groupLink)
        }


        tvApp.onClick {
            launchActivity(AppStoreActivity::class)
        }

        ivSetting.onClick {
            launchActivity(MineInfoActivity::class)
        }

        tvOnline.onClick {
            val context = requireContext()
            val title = context.getString(R.string.online_service)
            // Opens the chat in customer-service mode. The chat id is "-1", the title is the
            // online_service string, the order and price are empty strings, and the trade detail
            // is a null Parcelable.
            context.startActivity(Intent(context, ChatActivity::class.java).apply {
                putExtra("KEY_CHAT_ID", "-1")
                putExtra("KEY_CHAT_TITLE", title)
                putExtra("KEY_ORDER_SN", "")
                putExtra("KEY_CHAT_PRICE", "")
                putExtra("KEY_TRADE_DETAIL", null as Parcelable?)
            })
        }
    }

    fun refreshUserInfo() {
        // On success the receiver is the UserInfo, which is cached globally and bound to the
        // header. Errors are ignored, so the header keeps its previous values.
        RequestRepository.post<UserInfo>("user/info").lifecycle(this, {
            GlobalData.userInfo = this
            bodyBinding {
                ivUserAvatar.loadImage(this@lifecycle.avatar, true, R.drawable.img_avatar_photo, 2)
                tvName.text = this@lifecycle.nickname
                tvId.text = this@lifecycle.sign
                tvSex.setBackgroundResource(this@lifecycle.getSexIcon())
                tvSex.text = this@lifecycle.getSexText()
            }
        }, error = {
        }, finally = {
            binding.refreshLayout.finish()
        })
    }
}
