/*
 * Shows the posts for one category tag. It reads a tag id from the launching intent, posts it to
 * "post/category" and decrypts the reply into a PostCategory. From that it fills the header, sizes
 * the toolbar and title, and builds one post-list page and tab per entry in orders. initData calls
 * retry, which runs the request. initViews attaches an app-bar listener that fades in the title as
 * the header collapses.
 */
package com.media.blued_app.ui.posts.post

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.media.blued_app.bean.PostType
import com.media.blued_app.databinding.ActivityTagsDetailsBinding
import com.media.blued_app.entity.PostCategory
import com.media.blued_app.ext.loadImage
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycleLoadingView
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.map
import kotlin.math.abs
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TagsDetailsActivity : BaseActivity<ActivityTagsDetailsBinding>() {

    /**
     * Read lazily on first use; it is null when the activity is started without the "filterTag"
     * extra, for instance other than through start.
     */
    private val filterTag by lazy { intent.getStringExtra("filterTag") }
    /**
     * Each call to retry appends to this list and never clears it.
     */
    private val fragments = ArrayList<HomePostItemFragment>()

    override fun initViews() {
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener())
    }

    override fun isImmersionEnabled(): Boolean = true

    override fun isSwipeBackEnabled(): Boolean = true

    override fun initData() {
        retry()
    }

    /**
     * The opt-in is needed because KType.javaType is marked as experimental in the Kotlin standard
     * library.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun retry() {
        // A missing tag is sent as an empty id rather than skipping the request.
        RequestRepository.postRequest("post/category", mapOf("id" to (filterTag ?: "")))
            .map {
                // Decrypts and parses the response body into a PostCategory
                val gson = Configs.gson
                // TypeToken.get with a java Type yields an untyped token, so the adapter comes
                // back unparameterised and must be cast to TypeAdapter<PostCategory>.
                @Suppress("UNCHECKED_CAST")
                val converter = AesResponseBodyConverter<PostCategory>(
                    gson.getAdapter(TypeToken.get(typeOf<PostCategory>().javaType)) as TypeAdapter<PostCategory>,
                    typeOf<PostCategory>().javaType
                )
                converter.convert(it) as PostCategory
            }
            .lifecycleLoadingView(this) {
                setTitle(blockName)
                binding.apply {
                    txtTitle.text = catInfo?.name
                    txtDesc.text = catInfo?.description
                    imgBack.loadImage(catInfo?.img)
                    // If catInfo is null, both format arguments are null.
                    txtCount.text = getString(R.string.post_tags_count, catInfo?.postCount, catInfo?.follow)
                    toolbar.updateLayoutParams {
                        // Toolbar height is ImmersionBar.getStatusBarHeight of this activity plus the title bar
                        // dimension.
                        height = ImmersionBar.getStatusBarHeight(this@TagsDetailsActivity) +
                                resources.getDimensionPixelSize(R.dimen.title_bar_height)
                    }
                    // The title's top margin is that same sum plus SizeUtils.dp2px(12f), which keeps it
                    // below the toolbar.
                    txtTitle.updateLayoutParams {
                        (this as ViewGroup.MarginLayoutParams).topMargin =
                            ImmersionBar.getStatusBarHeight(this@TagsDetailsActivity) +
                                    resources.getDimensionPixelSize(R.dimen.title_bar_height) +
                                    SizeUtils.dp2px(12f)
                    }
                }
                // Titles and fragments are filled in the same loop so tab i always matches page i.
                // A null item name becomes an empty title rather than being dropped, which keeps
                // the two aligned.
                val titles = mutableListOf<String>()
                orders?.forEach { item ->
                    titles.add(item.name ?: "")
                    fragments.add(
                        HomePostItemFragment.newInstance(item.filter, PostType.Posts)
                    )
                }
                // When orders is null or empty, no adapter is attached and the tab strip stays
                // unbound.
                if (titles.isNotEmpty()) {
                    binding.viewPager.adapter = PagerAdapter(fragments, this@TagsDetailsActivity)
                    binding.tab.setViewPager(binding.viewPager, titles)
                }
            }
    }

    private inner class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Skips a header that cannot scroll, which would otherwise divide by zero.
            if (appBarLayout.totalScrollRange != 0) {
                // verticalOffset is zero or negative as the bar collapses. With totalScrollRange
                // 300, an offset of -150 gives alpha 0.5 and -300 gives 1.
                val offsetAlpha = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
                titleBinding?.tvTitle?.alpha = offsetAlpha
            }
        }
    }

    companion object {
        /**
         * The extra key must match the one read by filterTag.
         */
        fun start(context: Context, filterTag: String) {
            Intent(context, TagsDetailsActivity::class.java).apply {
                putExtra("filterTag", filterTag)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
