/*
 * Shows the second-level tabs for one post type, read from the "type" argument. The posts page
 * builds its tabs locally from postNav with a follow tab added in front. Other types request a
 * home endpoint and decrypt the body into an ImageBtGameBean. display() then turns each top-nav
 * tab into a page and attaches them to the pager. Each page gets the whole bean and its own tab
 * item.
 */
package com.media.blued_app.ui.posts

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.google.gson.reflect.TypeToken
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.PostType
import com.media.blued_app.databinding.FragmentSquareTabBinding
import com.media.blued_app.dialog.PushPostDialog
import com.media.blued_app.entity.ImageBtGameBean
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.posts.image.ImageCommonFragment
import com.media.blued_app.ui.posts.post.FollowPostFragment
import com.media.blued_app.ui.posts.post.PostBtFragment
import com.media.common.base.Configs
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import kotlinx.coroutines.flow.map
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SquareTabFragment : BaseFragment<FragmentSquareTabBinding>() {
    /**
     * API 33 and later use the typed getParcelable; older versions cast the untyped result.
     * Missing arguments or a value of another type fall back to Posts.
     */
    private val type by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(
                "type",
                PostType::class.java
            ) else getParcelable<Parcelable>("type") as? PostType
        } ?: PostType.Posts
    }

    override fun initViews() {
        // The push button exists only on the posts page and opens PushPostDialog.
        binding.btnPush.visibility = if (type == PostType.Posts) View.VISIBLE else View.GONE
        onClick(binding.btnPush) { PushPostDialog(requireContext()).show() }

        if (type == PostType.Posts) {
            val postNav = GlobalData.systemInfo?.postNav ?: emptyList()
            // The "follow" tab always comes first on the posts page
            display(
                ImageBtGameBean(
                    null,
                    mutableListOf<TopTabItem>().apply {
                        addAll(postNav)
                        // Only this tab has the type "follow", which display() matches to choose
                        // FollowPostFragment.
                        add(0, TopTabItem("", "", "关注", "", "follow", "", "", "", "", false, false, false))
                    },
                    null,
                    null,
                    null
                )
            )
        } else {
            // Every type other than Posts takes its tabs from the server.
            retry()
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun retry() {
        // Bt, and any type not listed here, uses the file home endpoint.
        val path = when (type) {
            PostType.Image -> "post/imageHome"
            PostType.Game -> "post/gameHome"
            else -> "post/fileHome"
        }
        // The request is sent with an empty parameter map. The lifecycle extension, bound to this
        // fragment, hands the decoded bean to display().
        RequestRepository.postRequest(path, HashMap<String, Any>())
            .map {
                // Decrypt and parse the response body
                val gson = Configs.gson
                // The Gson adapter for ImageBtGameBean is passed to the AES converter, which
                // decrypts the body and then parses it.
                val adapter = gson.getAdapter(TypeToken.get(typeOf<ImageBtGameBean>().javaType))
                // A result that is not ImageBtGameBean throws ClassCastException.
                AesResponseBodyConverter(adapter, typeOf<ImageBtGameBean>().javaType)
                    .convert(it) as ImageBtGameBean
            }
            .lifecycle(this, { display(this) })
    }

    private fun display(imageBtGameBean: ImageBtGameBean) {
        val tabs = imageBtGameBean.topNav
        // A null or empty topNav leaves the pager as it is.
        if (tabs.isNullOrEmpty()) return
        bodyBinding {
            // The first tab flagged selected opens; without one, on the posts page index 0 is the
            // inserted follow tab, so 1 is the first server tab.
            var index = -1
            // Only the first selected tab counts: for the flags [false, true, true] the index is
            // 1.
            for (i in tabs.indices) {
                if (tabs[i].isSelect && index < 0) index = i
            }
            if (index < 0) index = if (type == PostType.Posts) 1 else 0
            val fragments = tabs.map {
                // Posts and Bt tabs use PostBtFragment with the tab's filter. Image, Game and
                // other types use ImageCommonFragment, which gets the tab under "parents".
                if (it.type == "follow") FollowPostFragment() else if (type == PostType.Posts || type == PostType.Bt) PostBtFragment().apply {
                    arguments = bundleOf(
                        "bean" to imageBtGameBean,
                        "select" to it,
                        "filter" to it.filter,
                        "type" to this@SquareTabFragment.type
                    )
                } else ImageCommonFragment().apply {
                    arguments = bundleOf(
                        "bean" to imageBtGameBean,
                        "parents" to it,
                        "type" to this@SquareTabFragment.type
                    )
                }
            }
            // The offscreen limit equals the tab count, so all pages are kept alive once created.
            vp.offscreenPageLimit = tabs.size
            vp.adapter = PagerAdapter(fragments, this@SquareTabFragment)
            homeTab.setViewPager(vp, tabs.map { it.name })
            homeTab.setCurrentTab(index)
        }
    }

    companion object
}
