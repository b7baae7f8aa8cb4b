/*
 * Loads and shows a home tab's UP-creator section. It reads the tab descriptor from the arguments,
 * posts its code, position and banner style to the home-up endpoint, and decodes the encrypted
 * reply into a BlockList. That result then drives the whole layout in one pass: ad banner,
 * horizontal creator list with header and more link, and, when menus exist, a tab strip bound to a
 * pager of one list fragment per menu. initData simply delegates to retry.
 */
package com.media.blued_app.ui.home

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.media.blued_app.binding.bindAdBanner
import com.media.blued_app.databinding.FragmentHomeTagBinding
import com.media.blued_app.entity.BlockList
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.entity.UserInfo
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.common.UpListFragment
import com.media.blued_app.ui.mine.UpActivity
import com.media.blued_app.ui.posts.post.FansMoreActivity
import com.media.common.base.Configs
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.map

class HomeUpFragment() : BaseFragment<FragmentHomeTagBinding>() {
    /**
     * Null when arguments are absent or "bean" is missing. Below API 33 the untyped read is cast
     * safely, so a value of another type also yields null.
     */
    private val tabBean by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("bean", TopTabItem::class.java)
            } else {
                it.getParcelable<Parcelable>("bean") as? TopTabItem
            }
        }
    }
    /**
     * Assigned only when the reply has menus, so reading it before such a reply throws.
     */
    lateinit var fragments: List<Fragment>

    override fun initData() = retry()

    /**
     * The opt-in is required by typeOf(...).javaType, used below to build the Gson type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun retry() {
        val code = tabBean?.code
        val position = tabBean?.position
        // A null or unknown style, like any style other than "video_7", maps to "normal", so
        // banner_style is always sent.
        val bannerStyle = when (tabBean?.style) {
            "video_7" -> "ico"
            else -> "normal"
        }
        // Only non-null values are sent as request parameters
        val params = HashMap<String, Any>()
        arrayOf(
            "code" to code,
            "position" to position,
            "banner_style" to bannerStyle
        ).forEach { (key, value) ->
            if (value != null) params[key] = value
        }
        // The raw body is decrypted and parsed by the AES converter using a Gson adapter for
        // BlockList.
        RequestRepository.postRequest("movie/homeUp", params).map { body ->
            val gson = Configs.gson
            @Suppress("UNCHECKED_CAST")
            val adapter = gson.getAdapter(TypeToken.get(typeOf<BlockList>().javaType)) as TypeAdapter<BlockList>
            AesResponseBodyConverter<BlockList>(adapter, typeOf<BlockList>().javaType).convert(body) as BlockList
        }.lifecycle(this, {
            // Inside this callback the receiver is the parsed BlockList; it is captured here
            // because bodyBinding's receiver would shadow this.
            val data = this
            bodyBinding {
                banner.isVisible = data.banner.isNotEmpty()
                if (data.up.isNotEmpty()) {
                    tag.isVisible = true
                    tag.linear(RecyclerView.HORIZONTAL)
                    tag.divider(SizeUtils.dp2px(8f), DividerOrientation.HORIZONTAL)
                    tag.setup {
                        addType<UserInfo>(R.layout.item_video8)
                        onClick(R.id.root) {
                            // A creator with no userId ignores the click.
                            getModel<UserInfo>().userId?.run {
                                UpActivity.start(requireContext(), this)
                            }
                        }
                    }.models = data.up
                }
                fl.isVisible = !data.upTitle.isNullOrEmpty()
                // With a title, the header sits above the list, so the top padding is 0; without
                // one it is 12dp like the other sides.
                tag.setPadding(
                    SizeUtils.dp2px(12f),
                    if (!data.upTitle.isNullOrEmpty()) 0 else SizeUtils.dp2px(12f),
                    SizeUtils.dp2px(12f),
                    SizeUtils.dp2px(12f)
                )
                headerTitle.tvTitle.text = data.upTitle

                // A missing title falls back to a default title and a missing filter to an empty
                // string.
                headerTitle.txtMore.onClick {
                    FansMoreActivity.start(
                        requireContext(),
                        data.upTitle ?: "热门UP主", data.upFilter ?: ""
                    )
                }
                //====================================广告数据\Banner=====================================
                banner.bindAdBanner(data.banner)
                //=================================数据\Tab=====================================
                if (!data.menus.isNullOrEmpty()) {
                    tab.isVisible = true
                    // Index of the first selected menu; for selection flags false, true, true it
                    // becomes 1. It stays -1 if no menu is selected.
                    var current = -1
                    data.menus!!.forEachIndexed { i, menu ->
                        if (menu.isSelect && current < 0) {
                            current = i
                        }
                    }
                    val filterTags = data.menus!!.map { it.filter }
                    // Only "video_8" picks its own item layout; every other style, including null,
                    // uses the video_9 layout.
                    val itemLayout = when (tabBean?.style) {
                        "video_8" -> R.layout.item_media_video_8
                        else -> R.layout.item_media_video_9
                    }
                    // One fragment per menu, in menu order, so page i matches tab name i.
                    fragments = filterTags.map { filter ->
                        UpListFragment().apply {
                            arguments = bundleOf(
                                "filter" to filter,
                                "layoutID" to itemLayout,
                                "isRefresh" to true
                            )
                        }
                    }
                    // Setting the limit to the menu count keeps every page retained once created
                    // instead of recreated on swipe.
                    vp.offscreenPageLimit = data.menus!!.size
                    vp.adapter = PagerAdapter(fragments, this@HomeUpFragment)
                    tab.setViewPager(vp, data.menus!!.map { it.name })
                    tab.setCurrentTab(current)
                }
            }
        })
    }

}
