/*
 * Adapts the Coil image loader to the picture-selector library's ImageEngine interface, so images
 * that library shows are loaded by Coil. Each load method first checks the context with
 * ActivityCompatHelper.assertValidRequest. It then builds an ImageRequest with the ImageView as
 * target and enqueues it on Coil.imageLoader(context). enqueue returns at once, and the image
 * reaches the view asynchronously. The methods differ only in fixed size, corner rounding,
 * placeholder and scale type.
 */
package com.media.blued_app.engine

import android.content.Context
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.qnmd.amldj.hv02rh.R

class CoilEngine : ImageEngine {

    override
    fun loadImage(
        context: Context?,
        view: ImageView?,
        url: String?,
        width: Int,
        height: Int
    ) {
        // When ActivityCompatHelper.assertValidRequest(context) is false, the method returns before any request is
        // built, so the view is left untouched.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The request builder needs a non-null Context, so with a null context nothing is loaded.
        context?.let {
            val request = ImageRequest.Builder(it).run {
                // 如果需要，指定图片大小
                if (width > 0 && height > 0) {
                    size(Size(Dimension(width), Dimension(height)))
                }
                if (view != null) {
                    data(url)
                    target(view)
                }
                build()
            }
            // The Disposable that enqueue returns is dropped, so this request cannot be cancelled
            // from here.
            Coil.imageLoader(it).enqueue(request)
        }
    }

    // 原图加载到 PhotoView，不限制尺寸
    override
    fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }

        val request = ImageRequest.Builder(context).run {
            data(url)
            target(imageView)
            build()
        }
        Coil.imageLoader(context).enqueue(request)
    }

    // 180px 圆角缩略图，带占位图
    override
    fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // CENTER_CROP is set before enqueueing so that both the placeholder and the 180x180 result
        // fill the view.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        val request = ImageRequest.Builder(context).run {
            data(url)
            // Coil treats these four radii as pixels, one per corner.
            transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f))
            size(Size(Dimension(180), Dimension(180)))
            placeholder(R.drawable.ic_place_holder)
            target(imageView)
            build()
        }
        Coil.imageLoader(context).enqueue(request)
    }

    // 270px 缩略图，带占位图
    override
    fun loadGridImage(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Same as loadAlbumCover, but at 270x270 and without rounded corners.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        val request = ImageRequest.Builder(context).run {
            data(url)
            size(Size(Dimension(270), Dimension(270)))
            placeholder(R.drawable.ic_place_holder)
            target(imageView)
            build()
        }
        Coil.imageLoader(context).enqueue(request)
    }

    override
    /**
     * Both bodies are empty, so the library's pause and resume calls have no effect on requests
     * already enqueued with Coil.
     */
    fun pauseRequests(context: Context) {
    }

    override
    fun resumeRequests(context: Context) {
    }
}
