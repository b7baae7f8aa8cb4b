/*
 * Hosts a pager of image post lists for one navigation entry, with an optional ad banner above it.
 * A bean (banner and child tabs), a parent tab item and a post type are read lazily from the
 * arguments, and the post type defaults to PostType.Image. A parent of type "home" gets a single
 * ImageBlockFragment with the tab strip hidden. Any other parent gets one ImageFragment per child
 * tab, each with its own query string.
 */
package com.media.blued_app.ui.posts.image

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.media.blued_app.bean.PostType
import com.media.blued_app.binding.bindAdBanner
import com.media.blued_app.databinding.FragmentPostCommonBinding
import com.media.blued_app.entity.ImageBtGameBean
import com.media.blued_app.entity.TopTabItem
import com.media.blued_app.ext.toQueryString
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseFragment

class ImageCommonFragment : BaseFragment<FragmentPostCommonBinding>() {

    /**
     * On API 33 and above the typed getter is used. Older versions cast the untyped result, so an
     * entry of the wrong type yields null rather than an exception.
     */
    @Suppress("DEPRECATION")
    private val beanLazy = lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                "bean", ImageBtGameBean::class.java
            ) else it.getParcelable<Parcelable>("bean") as? ImageBtGameBean
        }
    }

    @Suppress("DEPRECATION")
    private val parentsLazy = lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                "parents", TopTabItem::class.java
            ) else it.getParcelable<Parcelable>("parents") as? TopTabItem
        }
    }

    @Suppress("DEPRECATION")
    private val typeLazy = lazy {
        (arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                "type", PostType::class.java
            ) else it.getParcelable<Parcelable>("type") as? PostType
        }) ?: PostType.Image
    }

    override fun initViews() {
        bodyBinding {
            beanLazy.value?.banner?.let { banner ->
                this.banner.visibility = View.VISIBLE
                this.banner.bindAdBanner(banner)
            }
            when (parentsLazy.value?.type) {
                "home" -> {
                    this.tab.visibility = View.GONE
                    // The not-null assertion below holds because this branch is only reached when
                    // the parent item exists and its type is "home".
                    this.vp.adapter = PagerAdapter(listOf(ImageBlockFragment().apply {
                        arguments = bundleOf(
                            "bean" to parentsLazy.value!!, "type" to typeLazy.value
                        )
                    }), this@ImageCommonFragment)
                }

                else -> {
                    // Without child tabs, nothing is attached to the pager or the tab strip.
                    beanLazy.value?.childNav?.let { tab ->
                        val index = tab.indexOfFirst { item -> item.isSelect }
                        val list = tab.map { item ->
                            ImageFragment.newInstance(
                                hashMapOf<String, Any>().apply {
                                    // Keys are written in order, so a parent or tab key equal to
                                    // "position" overwrites it, and a null key or value becomes an
                                    // empty string. For a parent pair cat=1 and a tab pair tag=5,
                                    // the map holds position, cat and tag.
                                    this["position"] = typeLazy.value.typeName
                                    parentsLazy.value?.run {
                                        this@apply[key ?: ""] = value ?: ""
                                    }
                                    this[item.key ?: ""] = item.value ?: ""
                                }.toQueryString(), typeLazy.value
                            )
                        }
                        // Every tab's page stays alive, so switching tabs does not recreate the
                        // lists.
                        this.vp.offscreenPageLimit = tab.size
                        this.vp.adapter = PagerAdapter(list, this@ImageCommonFragment)
                        this.tab.setViewPager(this.vp, tab.map { item ->
                            item.name
                        })
                        this.tab.setCurrentTab(index)
                    }
                }
            }
        }
    }

    companion object
}
