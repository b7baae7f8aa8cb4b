/*
 * Collects a cover image, a video, tags, a title and a price, checks them, then passes them to
 * UploadViewModel.publishPost. Upload progress comes back through the uploadStatus LiveData and
 * drives a single, lazily created UploadDialog. A true value from publishing ends the screen with
 * RESULT_OK. The shared tags list is refilled by TagsUpdater when the tag dialog returns, and the
 * submit button reads it. The checks run in a fixed order: tags, title, cover, cover size, video,
 * video size. The first one that fails shows a toast and stops the publish.
 */
package com.media.blued_app.ui.mine.child

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.media.blued_app.GlobalData
import com.media.blued_app.databinding.ActivityPushVideoBinding
import com.media.blued_app.dialog.SelectTagsDialogFragment
import com.media.blued_app.dialog.UploadDialog
import com.media.blued_app.engine.CoilEngine
import com.media.blued_app.entity.TagItem
import com.media.blued_app.entity.UploadStatus
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.showDialog
import com.media.blued_app.ui.posts.push.UploadViewModel
import com.media.common.base.core.BaseVmActivity
import com.media.common.base.ext.collectIn
import com.media.common.base.util.DataCleanManager
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import java.io.File
import java.text.NumberFormat

class PushVideoActivity : BaseVmActivity<ActivityPushVideoBinding, UploadViewModel>() {
    /**
     * Built on first use and reused for every status event, so the Start, Progress and dismiss
     * branches all act on the same dialog instance.
     */
    val loadingDialog by lazy {
        UploadDialog(emptyList()) {

        }
    }

    companion object {
        /**
         * Checks that the dialog is showing before dismissing it, because Success and every other
         * non-progress status can arrive when nothing is on screen.
         */
        private fun dismissDialogIfShowing(activity: PushVideoActivity) {
            if (activity.loadingDialog.dialog?.isShowing == true) {
                activity.loadingDialog.dismissNow()
            }
        }
    }

    /**
     * Callback given to SelectTagsDialogFragment. It replaces the list rather than appending to
     * it, so returning an empty selection clears the tags and leaves the label as an empty string.
     */
    private class TagsUpdater(private val activity: PushVideoActivity) : (List<TagItem>) -> Unit {
        override fun invoke(tags: List<TagItem>) {
            activity.tags.clear()
            if (tags.isNotEmpty()) {
                activity.tags.addAll(tags)
            }
            // joinToString uses its default ", " separator, so tags named A and B display as "#A,
            // #B".
            activity.binding.tvTag.text = activity.tags.joinToString { "#" + it.name }
        }
    }

    var cover: LocalMedia? = null

    val tags = arrayListOf<TagItem>()
    var video: LocalMedia? = null

    override fun bindEvent() {
        viewModel.uploadStatus.observe(this) { status ->
            when (status) {
                is UploadStatus.Start -> loadingDialog.showDialog(supportFragmentManager, "publish")
                is UploadStatus.Progress -> {
                    // Percent as a float; for example, uploadSize 512 of total 2048 gives 25.0,
                    // which becomes progress bar value 25.
                    val progress = status.uploadSize * 100F / status.total
                    loadingDialog.progressBar?.progress = progress.toInt()
                    if (status.isVideo) {
                        // Shows at most two fractional digits, so 33.3333 appears as 33.33, with
                        // the decimal separator of the default locale.
                        val format = NumberFormat.getNumberInstance()
                        format.maximumFractionDigits = 2
                        loadingDialog.setProgressText(getString(R.string.video_progress, format.format(progress)))
                    } else {
                        // Image uploads report a count instead of a percent, for example "2/5".
                        loadingDialog.setProgressText(
                            getString(R.string.image_progress, "${status.uploadSize}/${status.total}")
                        )
                    }
                }

                is UploadStatus.Success -> {
                    dismissDialogIfShowing(this)
                }

                else -> dismissDialogIfShowing(this)
            }
        }
        // Only a true value acts; false values are ignored and the screen stays open.
        viewModel.publishing.observe(this) { published ->
            if (published) {
                ToastUtil.show(R.string.post_publish_success)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun showTags() {
        // Each list of categories this flow emits opens a new tag dialog, which writes its result
        // back through TagsUpdater.
        viewModel.loadPostCategories(true)
            .collectIn(this, { categories ->
                SelectTagsDialogFragment(categories, TagsUpdater(this), true).show(supportFragmentManager, "tags")
            })
    }

    override fun initViews() {
        setTitleText("上传视频")
        bodyBinding {
            btnChose.onClick {
                showTags()
            }
            ivCover.onClick {
                // MULTIPLE mode capped at one item, so at most a single cover is returned; a new
                // pick replaces the earlier cover.
                val model = PictureSelector.create(this@PushVideoActivity).openGallery(SelectMimeType.ofImage())
                model.setImageEngine(CoilEngine())
                model.setSelectionMode(SelectModeConfig.MULTIPLE)
                model.setMaxSelectNum(1)
                model.forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            cover = it.first()
                            binding.ivCover.loadImage(cover?.realPath)
                        }
                    }

                    override fun onCancel() {}
                })
            }
            ivVideo.onClick {
                val model = PictureSelector.create(this@PushVideoActivity).openGallery(SelectMimeType.ofVideo())
                model.setImageEngine(CoilEngine())
                // Single selection; a new pick replaces the earlier video and its preview.
                model.setSelectionMode(SelectModeConfig.SINGLE)
                model.forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            video = it.first()
                            binding.ivVideo.loadImage(video?.realPath)
                        }
                    }

                    override fun onCancel() {}
                })
            }
            btn.onClick {
                when {
                    tags.isEmpty() -> ToastUtil.show(R.string.post_tag_hint)
                    else -> {
                        // Tag ids joined with ", "; a tag with a null id adds an empty entry
                        // between separators.
                        val tagString = tags.joinToString {
                            it.id ?: ""
                        }
                        val title = binding.edTitle.text.toString()
                        val price = binding.edPrice.text.toString()
                        // Holds either zero paths or one path, so the size loop below checks at
                        // most the cover.
                        val imageFiles = listOfNotNull(cover?.realPath)
                        when {
                            title.isEmpty() -> ToastUtil.show(R.string.post_title)
                            imageFiles.isEmpty() -> ToastUtil.show("请选择封面")
                            else -> {
                                // Without system info both limits fall back to Int.MAX_VALUE,
                                // which in effect turns the size checks off. File.length() is in
                                // bytes.
                                val maxImageSize = GlobalData.systemInfo?.uploadImageMaxLength ?: Int.MAX_VALUE
                                val maxVideoSize = GlobalData.systemInfo?.uploadFileMaxLength ?: Int.MAX_VALUE
                                for (path in imageFiles) {
                                    if (File(path).length() > maxImageSize) {
                                        ToastUtil.show(
                                            getString(R.string.max_img_tips, DataCleanManager.formatSize(maxImageSize))
                                        )
                                        // Leaves only the click lambda, so nothing is published
                                        // after an oversized cover.
                                        return@onClick
                                    }
                                }
                                val pathVideo = video?.realPath

                                when {
                                    // This check also smart-casts pathVideo to non-null for the
                                    // size check and the publish call below.
                                    pathVideo.isNullOrEmpty() -> ToastUtil.show("请选择视频")
                                    File(pathVideo).length() > maxVideoSize -> {
                                        ToastUtil.show(
                                            getString(R.string.max_video_tips, DataCleanManager.formatSize(maxVideoSize))
                                        )
                                    }

                                    else -> viewModel.publishPost(
                                        tagString,
                                        title,
                                        null,
                                        price,
                                        true,
                                        imageFiles,
                                        pathVideo
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
