/*
 * Connects data-binding attributes and RecyclerView helpers to the views they fill: ad carousels,
 * post file lists, tag chips, image resources, image URLs and selection state. The two banner
 * entry points differ only in scale type, bounds setting and the kind value passed to the shared
 * setup. The list helpers create their layout manager and adapter only on the first call for a
 * given RecyclerView and then just swap the models, so the first call decides the layout and click
 * handling.
 */
@file:JvmName("BindingKt")

package com.media.blued_app.binding

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.media.blued_app.Constants
import com.media.blued_app.adapter.BannerAdapterImp
import com.media.blued_app.bean.SearchType
import com.media.blued_app.entity.AdBean
import com.media.blued_app.entity.PostFileItem
import com.media.blued_app.entity.PostItem
import com.media.blued_app.entity.TagItem
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.toQueryString
import com.media.blued_app.layoutmanager.PostLayoutManager
import com.media.blued_app.ui.cache.LocalPlayerActivity
import com.media.blued_app.ui.common.TagDetailsActivity
import com.media.blued_app.ui.posts.post.TagsDetailsActivity
import com.qnmd.amldj.hv02rh.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator

/**
 * 轮播Banner: ad images cropped to fill the banner. Java binding classes call it as
 * BindingKt.bindAdBanner(banner, ads).
 */
@BindingAdapter("bindAdBanner")
fun Banner<*, *>.bindAdBanner(ad: List<AdBean>?) = setupAdBanner(this, ad, ImageView.ScaleType.CENTER_CROP, false, 0)

/** [bindAdBanner] whose images take [scaleType] (stretched by default) and, with [adjustBounds], keep their bounds. */
fun Banner<*, *>.bindAdBannerDefaults(
    ad: List<AdBean>?,
    scaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_XY,
    adjustBounds: Boolean = false,
) = setupAdBanner(this, ad, scaleType, adjustBounds, 1)

/**
 * Shared banner setup. The adapter and indicator are set before start(), so the carousel begins
 * with its pages and indicator in place.
 */
@Suppress("UNCHECKED_CAST")
private fun setupAdBanner(view: Banner<*, *>, ad: List<AdBean>?, scaleType: ImageView.ScaleType?, adjustBounds: Boolean, kind: Int) {
    // A null list leaves the banner untouched. An empty list still goes through the full setup
    // with no pages.
    if (ad == null) return
    // The cast lets setAdapter and setOnBannerListener accept Any-typed models whatever the
    // banner's declared type arguments are.
    val banner = view as Banner<Any, BannerAdapter<Any, *>>
    banner.clipToOutline = true
    banner.outlineProvider = Constants.outlineProvider
    banner.addBannerLifecycleObserver(banner.findViewTreeLifecycleOwner())
    // A null content becomes an empty string rather than being dropped, so page i always matches
    // ad[i] for the click listener.
    val bannerImgAdapter = BannerAdapterImp(ArrayList<Any>(ad.map { it.content ?: "" }), scaleType, adjustBounds)
    banner.setAdapter(bannerImgAdapter)
    // With exactly one ad, touch interception is turned off; with 0 or 2+ ads it stays on.
    banner.setIntercept(ad.size != 1)
    // kind is 0 from bindAdBanner and 1 from bindAdBannerDefaults.
    banner.setOnBannerListener(BannerClickListener(banner, ad, kind))//设置点击事件
    banner.setIndicator(RectangleIndicator(banner.context))
    banner.start()
}

/**
 * 帖子文件
 */
fun RecyclerView.bindPostFile(item: PostItem, context: Context) {
    // Setup happens once per RecyclerView. A later call with a different canView keeps the first
    // layout and item type and only replaces the models.
    if (layoutManager == null) {
        setOnTouchListener(ProgressTouchListener())
        // Viewable posts get a vertical list whose rows can be clicked. Others get the spaced
        // PostLayoutManager grid with no click handling.
        if (item.canView) {
            layoutManager = LinearLayoutManager(context)
            setup {
                addType<PostFileItem>(R.layout.item_post_file2)

                onClick(R.id.root) {
                    val item = getModel<PostFileItem>()
                    // Only video files react to a click. A missing videoLink is passed on as an
                    // empty string.
                    if (item.isVideo) {
                        LocalPlayerActivity.start(context, item.videoLink ?: "", false)
                    }
                }
            }
        } else {
            setLayoutManager(PostLayoutManager(SizeUtils.dp2px(8F)))
            setup {
                addType<PostFileItem>(R.layout.item_post_file)
            }
        }
    }
    // Assigned on every call, so recycled rows show the current post's files.
    models = item.files
}

/**
 * 标签
 */
fun RecyclerView.bindTags(list: List<TagItem>?, itemLayout: Int = R.layout.item_post_tag, type: SearchType = SearchType.Video) {
    // The view is hidden for a null or empty list, but the models are still assigned below.
    isVisible = !list.isNullOrEmpty()
    if (layoutManager == null) {
        setLayoutManager(FlexboxLayoutManager(context))
        // Checks for an existing decoration so that dividers are not stacked on a view that
        // already has one.
        if (itemDecorationCount == 0) {
            val itemDecoration = FlexboxItemDecoration(context)
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.tag_divider))
            addItemDecoration(itemDecoration)
        }
        setup {
            addType<TagItem>(itemLayout)
            onBind {
                val item = getModel<TagItem>()
                findView<TextView>(R.id.txt_tag).text = context.getString(R.string.movie_tag, item.name)
            }
            onClick(R.id.txt_tag) {
                val item: TagItem = getModel()
                val tagParams = HashMap<String, Any>()
                tagParams["tag_id"] = item.id ?: ""
                // Posts, Image and Game tags open TagsDetailsActivity with the bare id. Every
                // other type opens TagDetailsActivity with tagParams turned into a query string,
                // so tagParams is only used in that branch.
                if (type == SearchType.Posts || type == SearchType.Image || type == SearchType.Game) {
                    TagsDetailsActivity.start(context = context, filterTag = item.id ?: "")
                } else {
                    TagDetailsActivity.start(
                        context,
                        tagParams.toQueryString(),
                        item.name,
                        type,
                        "1"
                    )
                }
            }
        }
    }
    models = list
}

@BindingAdapter(value = ["imageRes"])
fun setImageRes(imageView: ImageView, @DrawableRes imageRes: Int) {
    imageView.setImageResource(imageRes)
}

/**
 * With requireAll = false, either attribute may be omitted. An omitted isCircle arrives as false.
 */
@BindingAdapter(value = ["imgUrl", "isCircle"], requireAll = false)
fun bindImageUrl(imageView: ImageView, url: String?, isCircle: Boolean) {
    imageView.loadImage(url, isCircle)
}

@BindingAdapter("isSelected")
fun bindSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}
