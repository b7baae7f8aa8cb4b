/*
 * Lets the user pick face reference photos and a template video, then submits an AI video job
 * through UploadViewModel. The aiConfig observer fills the horizontal template list, the required
 * photo count, the price and the tips. initViews wires the template picker, the photo grid and the
 * submit button, and chooseImages feeds picked photos back into that grid. The uploadStatus
 * observer drives a progress dialog, and a true publishing result shows a toast and finishes the
 * activity. selectedIndex and selectedTemplate are shared between the config observer and the
 * template click handler, and imageCount bounds both the picker and the submit check.
 */
package com.media.blued_app.ui.posts.push

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.SelectFile
import com.media.blued_app.databinding.FragmentAIVideoBinding
import com.media.blued_app.databinding.ItemAiVideoBinding
import com.media.blued_app.dialog.UploadDialog
import com.media.blued_app.engine.CoilEngine
import com.media.blued_app.entity.AITemplate
import com.media.blued_app.entity.UploadStatus
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.removeItem
import com.media.blued_app.ext.showDialog
import com.media.common.base.core.BaseVmFragment
import com.media.common.base.util.DataCleanManager
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import java.io.File
import java.text.NumberFormat

class AIVideoFragment : BaseVmFragment<FragmentAIVideoBinding, UploadViewModel>() {

    /**
     * 模版
     */
    private var selectedTemplate: AITemplate? = null

    /**
     * 是否公开 默认公开
     */
    private var publicFlag = "y"

    /**
     * 处理中动画
     */
    private val loadingDialog: UploadDialog by lazy { UploadDialog() }

    /**
     * 配置参数
     */
    private var imageCount = 1 // 上传数量

    /**
     * A value of -1 leaves no template row marked, because onBind compares each row's position
     * with it.
     */
    private var selectedIndex = -1

    @SuppressLint("SetTextI18n")
    override fun bindEvent() {
        viewModel.aiConfig.observe(this) {
            // A null config is ignored; a non-empty template list preselects the template at
            // defaultIndex, so a submit is possible without tapping a template.
            if (it == null) return@observe
            bodyBinding {
                if (it.changeVideoTemplate.isNullOrEmpty().not()) {
                    selectedIndex = defaultIndex
                    rv.models = it.changeVideoTemplate
                    selectedTemplate = it.changeVideoTemplate?.get(selectedIndex)
                }
                // The same number caps the picker and sets the minimum at submit, so with a value
                // of 3 the user must pick exactly 3 photos.
                imageCount = it.changeVideoMinFaceNum.toInt()
                txt.text = "上传人脸参考照片(必填,至少${it.changeVideoMinFaceNum})"
                btn.text = "${it.changeVideoPrice}金币"
                txtTips.text = it.tips
            }
        }

        viewModel.uploadStatus.observe(this) { status ->
            when (status) {
                is UploadStatus.Start -> {
                    loadingDialog.showDialog(childFragmentManager, "publish")
                }

                is UploadStatus.Progress -> {
                    val current = status.uploadSize
                    val total = status.total
                    // The percentage is uploadSize * 100 / total, so 512 of 2048 gives 25.0, and
                    // the bar takes the truncated integer.
                    val progress = current.toFloat() * 100 / total
                    loadingDialog.progressBar?.progress = progress.toInt()
                    if (status.isVideo) {
                        // Video uploads show the percentage with at most two decimals, so 33.333
                        // reads as 33.33; image uploads show a count such as 2/5 instead.
                        val formatter = NumberFormat.getNumberInstance().apply {
                            maximumFractionDigits = 2
                        }
                        val formatProgress = formatter.format(progress)
                        loadingDialog.setProgressText(getString(R.string.video_progress, formatProgress))
                    } else {
                        loadingDialog.setProgressText(getString(R.string.image_progress, "$current/$total"))
                    }
                }

                is UploadStatus.Success -> {
                    // Success and every other non-progress status close the dialog.
                    dismissLoadingDialog()
                }

                else -> dismissLoadingDialog()
            }
        }

        // 发布结果
        viewModel.publishing.observe(this) { isSuccess ->
            if (isSuccess) {
                // Only a true result reacts here; false leaves the screen open.
                ToastUtil.show(R.string.post_publish_success)
                activity?.finish()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        bodyBinding {
            rv.linear(RecyclerView.HORIZONTAL).setup {
                addType<AITemplate>(R.layout.item_ai_video)
                onBind {
                    // Each row's select mark reflects whether its adapter position equals
                    // selectedIndex.
                    getBinding<ItemAiVideoBinding>().ivSelect.isSelected = absoluteAdapterPosition == selectedIndex
                }
                R.id.iv_select.onClick {
                    selectedTemplate = getModel<AITemplate>()
                    selectedIndex = absoluteAdapterPosition
                    // A full refresh rebinds both the previously marked row and the new one.
                    adapter.notifyDataSetChanged()
                }
            }

            // The grid has three columns with 8dp gaps and starts with only the add tile; only a
            // tap on that tile opens the picker, and a tap on a photo does nothing.
            fileList.grid(3).dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.GRID).adapter = MediaAdapter().apply {
                R.id.img_cover.onClick {
                    val data = getModel<Any?>()
                    if (data is SelectFile) {
                        chooseImages()
                    }
                }
                models = listOf(SelectFile())
            }

            // 切换是否公开
            group.setOnCheckedChangeListener { radioGroup, checkedId ->
                publicFlag = if (checkedId == radioGroup.getChildAt(0).id) "y" else "n"
            }

            btn.onClick {
                val content = edContent.text.toString()
                if (content.isEmpty()) {
                    ToastUtil.show("请填写内容")
                    return@onClick
                }
                // filterIsInstance drops the add tile, so only the picked photos' real paths
                // remain.
                val paths = binding.fileList.bindingAdapter.models
                    ?.filterIsInstance<LocalMedia>()
                    ?.map { media -> media.realPath }
                // At least the configured number of face photos, as the label asks.
                if (paths.isNullOrEmpty() || paths.size < imageCount) {
                    ToastUtil.show("请选择图片")
                    return@onClick
                }
                // Without system info the size limit is Int.MAX_VALUE; the first file larger than
                // the limit stops the submit with a toast.
                val maxSize = GlobalData.systemInfo?.uploadFileMaxLength ?: Int.MAX_VALUE
                paths.forEach { path ->
                    val imgLength = File(path).length()
                    if (maxSize < imgLength) {
                        ToastUtil.show(getString(R.string.max_img_tips, DataCleanManager.formatSize(maxSize.toDouble())))
                        return@onClick
                    }
                }
                // Checks run in the order content, photo count, file size, template, and the first
                // failure shows its toast and returns.
                if (selectedTemplate == null) {
                    ToastUtil.show("请选择模版视频")
                    return@onClick
                }
                viewModel.publishVideo(paths, content, publicFlag, selectedTemplate!!.imageValue, selectedTemplate!!.videoValue)
            }
        }
    }

    private fun chooseImages() {
        // The picked images, without the add tile, reopen as the picker's selection.
        val selectList = binding.fileList.bindingAdapter.models.orEmpty().filterIsInstance<LocalMedia>()
        // Opens an image-only, multi-select picker limited to imageCount, with the current photos
        // preselected.
        val selector = PictureSelector.create(this)
        val model = selector.openGallery(SelectMimeType.ofImage())
        model.setImageEngine(CoilEngine())
        model.setSelectionMode(SelectModeConfig.MULTIPLE)
        model.setMaxSelectNum(imageCount)
        model.setSelectedData(selectList)
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // The result replaces the whole grid, with an add tile appended when the result is
                // null, empty or holds fewer than nine items.
                val files = ArrayList<Any>().apply {
                    if (result != null) addAll(result)
                    when {
                        result == null -> add(SelectFile())
                        result.isEmpty() -> add(SelectFile())
                        result.size < 9 -> add(SelectFile())
                    }
                }
                binding.fileList.models = files
            }

            // Cancelling leaves the grid as it was.
            override fun onCancel() {}
        })
    }

    /**
     * Binds two row kinds, the add tile (SelectFile) and a picked photo (LocalMedia), using
     * separate layouts.
     */
    class MediaAdapter : BindingAdapter() {

        init {
            addType<SelectFile>(R.layout.item_upload_file)
            addType<LocalMedia>(R.layout.item_select_file)

            // Because this is always true, the photo label always reads "封面".
            val isFileSelector = true

            onBind {
                val data = getModel<Any?>()
                if (data is LocalMedia) {
                    val img = findView<ImageView>(R.id.img_cover)
                    val tv = findView<TextView>(R.id.tv)
                    tv.text = if (isFileSelector) "封面" else "视频"
                    // Only the photo at position 0 shows the label.
                    tv.visibility = if (absoluteAdapterPosition == 0) View.VISIBLE else View.GONE
                    img.loadImage(data.realPath)
                }
            }
            onPayload {
                val data = getModel<Any?>()
                if (data is LocalMedia) {
                    // The payload's first value toggles the label without a full rebind; the
                    // remove handler sends true so a photo that moves into the first position
                    // shows it.
                    val needSwitch = it.first() as Boolean
                    findView<TextView>(R.id.tv).visibility = if (needSwitch) View.VISIBLE else View.GONE
                }
            }
            R.id.img_remove.onClick {
                // The position is kept before removal so the handler can tell afterwards whether
                // the first photo was removed.
                val position = layoutPosition
                removeItem(layoutPosition, this@MediaAdapter)
                when {
                    // After a removal, an add tile is appended if the list is empty or its last
                    // item is a photo, so the grid always ends with one add tile.
                    itemCount == 0 -> addModels(listOf(SelectFile()))
                    this@MediaAdapter.getModel<Any?>(itemCount - 1) !is SelectFile -> addModels(listOf(SelectFile()))
                }
                if (position == 0 && isFileSelector) {
                    notifyItemChanged(0, true)
                }
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
        /**
         * dismissNow runs only while the dialog is showing, so a closing status that arrives
         * before any Start has no effect.
         */
        fun AIVideoFragment.dismissLoadingDialog() {
            if (loadingDialog.dialog?.isShowing == true) {
                loadingDialog.dismissNow()
            }
        }
    }

    override val haveBodyBinding: Boolean
        get() = true
}
