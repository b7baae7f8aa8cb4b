/*
 * Shows one user's home page. It loads the profile with an encrypted POST, fills the header views
 * and the follow and subscribe buttons, and builds one tab for each menu entry. initViews sets up
 * the app bar listener, the avatar margin and the follow click, then calls retry to load the
 * profile; retry also serves as the reload hook. Each response body is decrypted and parsed by
 * AesResponseBodyConverter inside a flow map before the lifecycle-bound callback runs. The upId
 * from the launch intent and the cached price are shared by the follow and subscribe requests.
 */
package com.media.blued_app.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.media.blued_app.bean.PostType
import com.media.blued_app.databinding.ActivityUpBinding
import com.media.blued_app.dialog.SubScribeDialog
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.common.VideoListFragment
import com.media.blued_app.ui.posts.image.ImageFragment
import com.media.blued_app.ui.posts.post.HomePostItemFragment
import com.media.common.base.Configs
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class UpActivity : BaseActivity<ActivityUpBinding>() {
    companion object {
        /**
         * This is the entry point that puts the "id" extra that upId requires.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, UpActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * The lazy delegate reads the extra on first use, and the !! throws if the activity was
     * launched without an "id" extra.
     */
    private val upId by lazy { intent.getStringExtra("id")!! }
    /**
     * This field holds the price from the last profile load so the subscribe success callback,
     * which runs later, can rebuild the button label.
     */
    private var price = ""

    override fun isImmersionEnabled(): Boolean = true
    override fun isSwipeBackEnabled(): Boolean = true

    override fun initViews() {
        bodyBinding {
            appBar.addOnOffsetChangedListener(UpOffsetListener(this@UpActivity))
            (ivAvatar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                0, SizeUtils.dp2px(16f) + ImmersionBar.getNavigationBarHeight(this@UpActivity), 0, 0
            )

            btnFocus.onClick {
                // Each click sends the same id. The button then takes its checked state from the
                // status in the parsed ResultBean, so it shows the server's answer instead of
                // toggling locally.
                RequestRepository.postRequest("user/doFollow", hashMapOf<String, Any>("id" to upId))
                    // Decrypt the response body and parse it
                    .map { body: ResponseBody ->
                        AesResponseBodyConverter<ResultBean>(
                            Configs.gson.getAdapter(TypeToken.get(typeOf<ResultBean>().javaType)) as TypeAdapter<ResultBean>,
                            typeOf<ResultBean>().javaType
                        ).convert(body) as ResultBean
                    }
                    .lifecycleLoadingDialog(this@UpActivity) {
                        btnFocus.setChecked(status)
                    }
            }
        }
        // The request runs last, so every view and listener it touches is already set up when the
        // data arrives.
        retry()
    }

    override fun retry() {
        // The body is decrypted and parsed into UserInfo before the callback. The callback then
        // runs with that UserInfo as its receiver, which is why avatar, nickname and the other
        // fields are used without a qualifier.
        RequestRepository.postRequest("user/home", hashMapOf<String, Any>("id" to upId))
            .map { body: ResponseBody ->
                AesResponseBodyConverter<UserInfo>(
                    Configs.gson.getAdapter(TypeToken.get(typeOf<UserInfo>().javaType)) as TypeAdapter<UserInfo>,
                    typeOf<UserInfo>().javaType
                ).convert(body) as UserInfo
            }
            .lifecycle(this) {
                bodyBinding {
                    ivAvatar.load(avatar)
                    tvName.text = nickname
                    ivVip.visibility = if (isVip) View.VISIBLE else View.GONE
                    ivUp.visibility = if (isUp) View.VISIBLE else View.GONE
                    btnFocus.setChecked(isFollow)
                    setTitleText(nickname)
                    tvDes.text = sign
                    tvInfo.text = "${movieCount}作品    ${love}点赞    ${fans}粉丝"
                    // If subscribePrice is null, price becomes "0", and an unsubscribed user sees
                    // "订阅0金币/月".
                    price = subscribePrice ?: "0"
                    btnSubscription.text =
                        "${if (!subscribeStatus) "订阅" else "已订阅 续订"}${price}金币/月"
                    btnSubscription.onClick {
                        // The dialog opens only when the loaded profile is not subscribed.
                        // Otherwise the click does nothing.
                        if (!subscribeStatus) {
                            SubScribeDialog(this@lifecycle) {
                                // The response is parsed as Any because only success matters here.
                                // The label is then rebuilt from the cached price.
                                RequestRepository.postRequest("user/doSubscribe", hashMapOf<String, Any>("id" to upId))
                                    .map { body: ResponseBody ->
                                        AesResponseBodyConverter<Any>(
                                            Configs.gson.getAdapter(TypeToken.get(typeOf<Any>().javaType)) as TypeAdapter<Any>,
                                            typeOf<Any>().javaType
                                        ).convert(body) as Any
                                    }
                                    .lifecycleLoadingDialog(this@UpActivity) {
                                        btnSubscription.text = "已订阅 续订${price}金币/月"
                                    }
                            }.show(supportFragmentManager, "dialog")
                        }
                    }
                    // If menus is null, no tabs or pages are created.
                    menus?.let { items ->
                        val frags = items.map {
                            // A null filter becomes "" in the first three branches, but the
                            // fallback passes it through unchanged. For example, "movie_douyin"
                            // gives a video list with the short-item layout, and any unlisted type
                            // gives a post list.
                            when (it.type) {
                                "post_image" -> ImageFragment.newInstance(
                                    it.filter ?: "",
                                    PostType.Image
                                )

                                "movie_normal" -> VideoListFragment.newInstance(it.filter ?: "")
                                "movie_douyin" -> VideoListFragment.newInstance(
                                    it.filter ?: "",
                                    layoutId = R.layout.item_media_short
                                )

                                else -> HomePostItemFragment.newInstance(
                                    it.filter,
                                    PostType.Posts
                                )
                            }
                        }
                        // Every page is kept alive, so 4 menu entries give a limit of 4.
                        viewPager.offscreenPageLimit = items.size
                        viewPager.adapter = PagerAdapter(frags, this@UpActivity)
                        // Titles come from the same items in the same order as frags, so each tab
                        // lines up with its page.
                        tabLayout.setViewPager(viewPager, items.map { it.name })
                    }
                }
            }
    }
}
