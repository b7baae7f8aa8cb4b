/*
 * initViews sets every label and button target. Each onResume reloads the user profile from the
 * server into GlobalData and the binding, and recounts the cache. Pages that change the account
 * therefore show their effect on return without a callback, except the nickname screen, whose
 * answer comes through nicknameLauncher. The version entry wraps a system info request in
 * CheckUpdateFlow and hands it to CheckUpdateCallback under a loading dialog.
 */
package com.media.blued_app.ui.mine

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.AppUtils
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActMineInfoBinding
import com.media.blued_app.dialog.CertificateDialog
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.showDialog
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mine.child.BuyActivity
import com.media.blued_app.ui.mine.child.CertificationActivity
import com.media.blued_app.ui.mine.child.MyPostActivity
import com.media.blued_app.ui.mine.child.MyVideoActivity
import com.media.blued_app.ui.mine.child.SubscribeActivity
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.DataCleanManager
import com.qnmd.amldj.hv02rh.R

/**
 * 个人资料: the profile, sign in/up, the account credential and its retrieval, the nickname, the cache and the
 * version check; also the entries to the account's own pages (VIP, wallet, purchases, subscriptions, my videos
 * and posts, certification), which the Mine tab itself does not list.
 */
class MineInfoActivity : BaseActivity<ActMineInfoBinding>() {

    /** The nickname screen answers the new nickname, which ActivityResultCallbackImpl shows. */
    private val nicknameLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallbackImpl(this))

    override fun initViews() {
        setTitleText("个人资料")
        bodyBinding {
            btnSignIn.setText(R.string.setting_sign_in)
            btnSignUp.setText(R.string.setting_sign_up)
            btnCertificate.text = "账号凭证"
            btnRetrieve.text = "找回账号"
            btnVip.text = "会员中心"
            btnWallet.setText(R.string.mine_wallet)
            btnBuy.text = "我的购买"
            btnSubscribe.text = "我的订阅"
            btnMyVideo.text = "我的视频"
            btnMyPost.text = "我的帖子"
            btnCertification.text = "申请认证"
            // VIP opens through its own start helper; the other account pages go through
            // launchActivity with their class.
            btnVip.onClick { VipActivity.start(this@MineInfoActivity) }
            btnWallet.onClick { launchActivity(WalletActivity::class) }
            btnBuy.onClick { launchActivity(BuyActivity::class) }
            btnSubscribe.onClick { launchActivity(SubscribeActivity::class) }
            btnMyVideo.onClick { launchActivity(MyVideoActivity::class) }
            btnMyPost.onClick { launchActivity(MyPostActivity::class) }
            btnCertification.onClick { launchActivity(CertificationActivity::class) }
            txtVersion.text = "检查更新 v${AppUtils.getAppVersionName()}"
            btnSignIn.onClick {
                // Sign-in and sign-up open the same activity; only the isSign extra differs, true
                // here and false below.
                startActivity(Intent(this@MineInfoActivity, SignInActivity::class.java).putExtra("isSign", true))
            }
            btnSignUp.onClick {
                startActivity(Intent(this@MineInfoActivity, SignInActivity::class.java).putExtra("isSign", false))
            }
            btnCertificate.onClick {
                CertificateDialog().showDialog(supportFragmentManager, "CertificateDialog")
            }
            btnRetrieve.onClick { launchActivity(RetrieveActivity::class) }
            txtName.onClick {
                // Started for a result so the new nickname can come back. The launcher was
                // registered at construction, as registerForActivityResult requires before the
                // activity starts.
                nicknameLauncher.launch(Intent(this@MineInfoActivity, ModifyNicknameActivity::class.java))
            }
            txtCache.onClick {
                // deleteRecursively removes the cache directory and everything in it, and
                // showCacheSize then recounts what remains.
                cacheDir.deleteRecursively()
                showCacheSize()
            }
            txtVersion.onClick {
                // The update check reuses system/info with an empty parameter map.
                CheckUpdateFlow(RequestRepository.postRequest("system/info", HashMap<String, Any>()))
                    .lifecycleLoadingDialog(this@MineInfoActivity, CheckUpdateCallback(this@MineInfoActivity))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a cleared or grown cache shows at once.
        showCacheSize()
        // A sign-in, a retrieval or a new nickname shows on return.
        RequestRepository.post<UserInfo>("user/info").lifecycle(this) {
            // The profile is stored globally before it is bound, so other screens read the same
            // refreshed user.
            GlobalData.userInfo = this
            binding.userInfo = this
            binding.ivAvatar.loadImage(avatar, true, R.drawable.img_avatar_photo)
        }
    }

    private fun showCacheSize() {
        // Sums the lengths of files only, walking children before their directories; an emptied
        // directory gives 0.
        val size = cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
        binding.txtCache.text = "清除缓存 ${DataCleanManager.formatSize(size)}"
    }
}
