/*
 * Lets the user write a post with a title, content, price, tags, images and, when the launching
 * intent's "type" extra is "video", one video, then passes it all to UploadViewModel. Each media
 * grid uses a MediaAdapter that holds picked LocalMedia items plus a trailing SelectFile
 * placeholder, and tapping the placeholder opens the gallery picker. Tags come from
 * loadPostCategories, are chosen in SelectTagsDialogFragment and are stored by ShowTagsCallback.
 * On submit the input is checked, then publishPost runs, uploadStatus drives the progress dialog,
 * and a true publishing value returns RESULT_OK and finishes.
 */
package com.media.blued_app.ui.posts.push

import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.SelectFile
import com.media.blued_app.databinding.ActivityPushBinding
import com.media.blued_app.dialog.SelectTagsDialogFragment
import com.media.blued_app.dialog.UploadDialog
import com.media.blued_app.engine.CoilEngine
import com.media.blued_app.entity.TagItem
import com.media.blued_app.entity.UploadStatus
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.removeItem
import com.media.blued_app.ext.showDialog
import com.media.common.base.core.BaseVmActivity
import com.media.common.base.ext.collectFlow
import com.media.common.base.util.DataCleanManager
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import java.io.File
import java.text.NumberFormat

class PushActivity : BaseVmActivity<ActivityPushBinding, UploadViewModel>() {

    companion object

    /**
     * Lazy, so one dialog instance is created on first use and reused for every upload status
     * event.
     */
    private val loadingDialog by lazy {
        UploadDialog()
    }

    /**
     * Lazy, so the intent is read on first use rather than while the activity is being
     * constructed; it also limits the image picker to one selection.
     */
    val isVideo by lazy {
        intent.getStringExtra("type") == "video"
    }

    /**
     * Captured once at construction and used only for the hint text; a null systemInfo gives
     * Int.MAX_VALUE, so no real limit is shown or applied.
     */
    private val maxImageSize = GlobalData.systemInfo?.uploadImageMaxLength ?: Int.MAX_VALUE

    private val maxVideoSize = GlobalData.systemInfo?.uploadFileMaxLength ?: Int.MAX_VALUE

    override fun bindEvent() {
        viewModel.uploadStatus.observe(this) {
            when (it) {
                is UploadStatus.Start -> {
                    loadingDialog.showDialog(supportFragmentManager, "publish")
                }

                is UploadStatus.Progress -> {
                    // Percent as a float, e.g. uploadSize 3 of total 4 gives 75.0, which also sets
                    // the progress bar to 75.
                    val progress =
                        (it.uploadSize.toFloat() * 100 / it.total)
                    loadingDialog.progressBar?.progress = progress.toInt()
                    // Video uploads show the percent with at most two decimals in the default
                    // locale, e.g. 33.333 becomes "33.33"; image uploads show the raw pair, e.g.
                    // "2/5".
                    if (it.isVideo) {
                        val formatter: NumberFormat =
                            NumberFormat.getNumberInstance()
                        formatter.maximumFractionDigits = 2
                        val output = formatter.format(progress)
                        loadingDialog.updateMessage(getString(R.string.video_progress, output))
                    } else {
                        loadingDialog.updateMessage(
                            getString(
                                R.string.image_progress,
                                "${it.uploadSize}/${it.total}"
                            )
                        )
                    }
                }

                is UploadStatus.Success -> {

                    dismissUploadDialog()
                }

                else -> {
                    // Every status other than Start and Progress closes the dialog, so it never
                    // stays open after the upload ends.
                    dismissUploadDialog()
                }
            }
        }
        // Only a true value counts: it shows a success toast, reports RESULT_OK to the caller and
        // closes the screen.
        viewModel.publishing.observe(this) {
            if (it == true) {
                ToastUtil.show(R.string.post_publish_success)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Dismisses only a dialog that is actually showing, since an end status can arrive when the
     * dialog was never shown or is already closed.
     */
    private fun dismissUploadDialog() {
        if (loadingDialog.dialog?.isShowing == true) {
            loadingDialog.dismissNow()
        }
    }

    /**
     * Written only by ShowTagsCallback; submitting is refused while it is empty.
     */
    private val selectedTags = ArrayList<TagItem>()

    override fun initViews() {
        setTitleText("编辑帖子")
        bodyBinding {
            tvVideo.isVisible = isVideo
            videoList.isVisible = isVideo
            // Appends a grey 12dp hint with the formatted image size limit after the label; the
            // video label below gets the same treatment.
            tvImage.text = "上传图片".addSpan(
                " 最多上传9张，最大每张${DataCleanManager.formatSize(maxImageSize)}以内",
                listOf(
                    ColorSpan("#67000000"),
                    AbsoluteSizeSpan(12, true)
                )
            )
            tvVideo.text = "上传视频".addSpan(
                " 最大${DataCleanManager.formatSize(maxVideoSize)}以内",
                listOf(
                    ColorSpan("#67000000"),
                    AbsoluteSizeSpan(12, true)
                )
            )

            // 图片

            fileList.grid(3)
                .dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.GRID)
            // Image grid; passing true makes the adapter label the first item as the cover.
            fileList.adapter = MediaAdapter(true).apply {
                onClick(R.id.img_cover) {
                    // Only the placeholder opens the picker; taps on items already chosen do
                    // nothing here.
                    if (getModel<Any>() is SelectFile) {
                        PictureSelector.create(this@PushActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(if (!isVideo) 9 else 1)
                            .setImageEngine(CoilEngine())
                            .setSelectedData(fileList.bindingAdapter.models.orEmpty().filterIsInstance<LocalMedia>())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // Rebuilds the grid with the picks and then a placeholder only
                                // while more can be added: 4 images give 4 items plus a
                                // placeholder, 9 give none, and in video mode a single pick leaves
                                // no placeholder.
                                override fun onResult(list: ArrayList<LocalMedia>?) {
                                    val data = ArrayList<Any>()

                                    if (!list.isNullOrEmpty()) {
                                        data.addAll(list)
                                    }

                                    if (list == null) {
                                        data.add(SelectFile())
                                    } else if (isVideo && list.isEmpty()) {
                                        data.add(SelectFile())
                                    } else if (!isVideo && list.size < 9) {
                                        data.add(SelectFile())
                                    }

                                    fileList.models = data
                                }

                                // Cancelling leaves the grid unchanged.
                                override fun onCancel() {
                                }
                            })
                    }
                }
                // The grid starts with only the placeholder.
                models = listOf(SelectFile())
            }
            // 视频
            videoList.grid(3)
                .dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.GRID)
            // Video grid with single selection; false makes the adapter show its video label and
            // skip the cover refresh after removals.
            videoList.adapter = MediaAdapter(false).apply {
                onClick(R.id.img_cover) {
                    if (getModel<Any>() is SelectFile) {
                        PictureSelector.create(this@PushActivity)
                            .openGallery(SelectMimeType.ofVideo())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setImageEngine(CoilEngine())
                            .setSelectedData(videoList.bindingAdapter.models.orEmpty().filterIsInstance<LocalMedia>())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(list: ArrayList<LocalMedia>?) {
                                    val data = ArrayList<Any>()

                                    if (!list.isNullOrEmpty()) {
                                        data.addAll(list)
                                    }

                                    // A placeholder is added only when nothing was picked, so the
                                    // grid holds at most one video.
                                    if (list == null || list.isEmpty()) {
                                        data.add(SelectFile())
                                    }

                                    videoList.models = data
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }
                models = listOf(SelectFile())
            }

            btnChose.onClick {
                // Each category list the flow emits opens the tag picker through showTags.
                viewModel.loadPostCategories(false).collectFlow(this@PushActivity, showTags())
            }

            btn.onClick {
                // Tags are checked first, before any field is read.
                if (selectedTags.isEmpty()) {
                    ToastUtil.show(R.string.post_tag_hint)
                    return@onClick
                }

                // Uses the default ", " separator, and a null id becomes an empty entry, e.g. ids
                // "3" and "7" give "3, 7".
                val ids = selectedTags.joinToString { it.id ?: "" }
                val title = edTitle.text.toString()

                val content = edContent.text.toString()

                val price = edPrice.text.toString()

                // Keeps only LocalMedia, which drops the placeholder, and maps each item to its
                // realPath; null models give a null list.
                val imageList: ArrayList<String>? =
                    fileList.bindingAdapter.models?.filterIsInstance<LocalMedia>()?.mapTo(ArrayList()) {
                        it.realPath
                    }

                val videoPathList: ArrayList<String>? =
                    videoList.bindingAdapter.models?.filterIsInstance<LocalMedia>()?.mapTo(ArrayList()) {
                        it.realPath
                    }

                // Checks run in order (title, content, images, then image sizes and the video),
                // and the first failure shows a toast and stops the submit.
                if (title.isEmpty()) {
                    ToastUtil.show(R.string.post_title)
                    return@onClick
                }

                if (content.isEmpty()) {
                    ToastUtil.show("请填写内容")
                    return@onClick
                }

                // Images are required in both modes.
                if (imageList.isNullOrEmpty()) {
                    ToastUtil.show("请选择图片")
                    return@onClick
                }

                // limits are read again at submit time
                val imageSizeLimit = GlobalData.systemInfo?.uploadImageMaxLength ?: Int.MAX_VALUE
                val videoSizeLimit = GlobalData.systemInfo?.uploadFileMaxLength ?: Int.MAX_VALUE

                // One oversized image aborts the whole submit, because return@onClick leaves the
                // click handler and not just forEach.
                imageList.forEach {
                    if (File(it).length() > imageSizeLimit) {
                        ToastUtil.show(getString(R.string.max_img_tips, DataCleanManager.formatSize(imageSizeLimit)))

                        return@onClick
                    }
                }

                // Only the first video path is sent.
                val video = videoPathList?.firstOrNull()

                // The video is required and size-checked only in video mode.
                if (isVideo) {
                    if (video.isNullOrEmpty()) {
                        ToastUtil.show("请选择视频")
                        return@onClick
                    }

                    video?.let {
                        if (File(it).length() > videoSizeLimit) {
                            ToastUtil.show(getString(R.string.max_video_tips, DataCleanManager.formatSize(videoSizeLimit)))
                            return@onClick
                        }
                    }
                }

                viewModel.publishPost(ids, title, content, price, false, imageList, video)
            }

        }
    }

    /**
     * Returned as a function so collectFlow can call it with each emitted category list.
     */
    private fun showTags(): (List<TagItem>) -> Unit = { tags ->
        // The categories go to the picker; its choice (1 to 3 tags) becomes the selection.
        SelectTagsDialogFragment(tags, ShowTagsCallback(this), true).show(supportFragmentManager, "tags")
    }


    /**
     * isFileSelector picks the label text and decides whether removing the first item refreshes
     * the cover label.
     */
    private class MediaAdapter(isFileSelector: Boolean) : BindingAdapter() {

        init {
            addType<SelectFile>(R.layout.item_upload_file)
            addType<LocalMedia>(R.layout.item_select_file)

            // Placeholder rows need no binding; for media rows the label shows only at position 0,
            // so in the image grid only the first image is marked as the cover.
            onBind {
                val model = getModel<Any>()
                if (model is LocalMedia) {
                    val imgView = findView<ImageView>(R.id.img_cover)
                    val tagView = findView<TextView>(R.id.tv)
                    tagView.text = if (isFileSelector) "封面" else "视频"
                    tagView.isVisible = absoluteAdapterPosition == 0
                    imgView.loadImage(model.realPath)
                }
            }

            // The Boolean payload sent by notifyItemChanged switches the label without reloading
            // the image.
            onPayload {
                if (getModel<Any>() is LocalMedia) {
                    findView<TextView>(R.id.tv).isVisible = it.first() as Boolean
                }
            }

            // The position is saved before removal. Afterwards a placeholder is added back if the
            // list is empty or its last item is not one, e.g. removing one of 9 images gives 8
            // plus a placeholder.
            onClick(R.id.img_remove) {
                val modelPosition = layoutPosition

                removeItem(layoutPosition, this@MediaAdapter)

                if (itemCount == 0) {
                    addModels(listOf(SelectFile()))
                } else if (this@MediaAdapter.getModel<Any>(itemCount - 1) !is SelectFile) {
                    addModels(listOf(SelectFile()))
                }

                // Removing the first image moves the next one to position 0, so the payload true
                // shows its cover label.
                if (modelPosition == 0 && isFileSelector) {
                    notifyItemChanged(
                        0,
                        true
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole selection on each call, and an empty list clears it; the tag text becomes
     * the names joined as "#a, #b".
     */
    private class ShowTagsCallback(activity: PushActivity) : (List<TagItem>) -> Unit {
        private val activity = activity
        override fun invoke(tags: List<TagItem>) {
            activity.selectedTags.clear()
            if (tags.isNotEmpty()) {
                activity.selectedTags.addAll(tags)
            }
            activity.binding.tvTag.text = activity.selectedTags.joinToString { "#${it.name}" }
        }

    }
}
