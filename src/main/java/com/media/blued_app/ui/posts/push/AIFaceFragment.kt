/*
 * Collects two groups of images, face references and source photos, plus a text and a public or
 * private choice, checks them, and hands them to the view model to publish. The loaded AI config
 * sets each group's required minimum, the labels, the price and the tips. Each grid holds picked
 * LocalMedia items followed by a SelectFile add tile; tapping the tile opens the picker, whose
 * result replaces that grid's list. The button reads both grids, the minimums and publicFlag,
 * written earlier by the observers and the radio listener, and then calls publishFace. Upload
 * status drives the progress dialog, and a successful publish closes the host activity.
 */
package com.media.blued_app.ui.posts.push

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.media.blued_app.GlobalData
import com.media.blued_app.bean.SelectFile
import com.media.blued_app.databinding.FragmentAIFaceBinding
import com.media.blued_app.dialog.UploadDialog
import com.media.blued_app.engine.CoilEngine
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

class AIFaceFragment :
    BaseVmFragment<FragmentAIFaceBinding, UploadViewModel>() {

    /**
     * Only dismisses when the dialog is actually showing; dismissNow removes it at once rather
     * than queuing the removal.
     */
    private fun dismissDialog() {
        if (loadingDialog.dialog?.isShowing == true) {
            loadingDialog.dismissNow()
        }
    }

    /**
     * Created on first use, then reused by every upload in this fragment.
     */
    private val loadingDialog by lazy { UploadDialog() }

    companion object {
        const val publishType = 0

        /**
         * The count given here is passed to setMaxSelectNum, so it caps how many images can be
         * picked this time.
         */
        fun openImagePicker(
            fragment: AIFaceFragment,
            minCount: Int,
            rv: RecyclerView
        ) {
            // The list's picked images, without the add tile, are handed to the picker so it
            // reopens with what is already shown.
            val data = rv.bindingAdapter.models.orEmpty().filterIsInstance<LocalMedia>()
            // image-only gallery with multiple selection
            val selectionModel = PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
            selectionModel.setImageEngine(CoilEngine())
            selectionModel.setSelectionMode(SelectModeConfig.MULTIPLE)
            selectionModel.setMaxSelectNum(minCount)
            selectionModel.setSelectedData(data)
            // The result replaces the whole list, so earlier picks survive only if the picker
            // returns them again.
            selectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val newList = ArrayList<Any>();
                    result?.let { newList.addAll(it) }
                    // An add tile is appended when nothing was picked or fewer than 9 images were.
                    // For example, 3 picks give 3 images plus the tile (4 items), while 9 picks
                    // give 9 items and no tile, so no more can be added.
                    if (result == null) {
                        newList.add(SelectFile())
                    } else if (result.isEmpty()) {
                        newList.add(SelectFile())
                    } else {
                        if (result.size < 9) {
                            newList.add(SelectFile())
                        }
                    }
                    rv.models = newList  // 更新数据
                }

                // Cancelling leaves the list as it was.
                override fun onCancel() {
                }
            })
        }
    }

    /**
     * Set to "y" for public and "n" otherwise by the radio group; it picks which price is shown
     * and is sent with the publish request.
     */
    private var publicFlag: String = "y"
    /**
     * Both default to 1 until the config arrives; each is the required image count for its grid
     * and also the picker's cap.
     */
    var refMinCount = 1
    var sourceMinCount = 1
    inner class MediaAdapter : BindingAdapter() {
        init {
            addType<SelectFile>(R.layout.item_upload_file)
            addType<LocalMedia>(R.layout.item_select_file)
            // Only the item at adapter position 0 shows the cover label.
            onBind {
                val item: Any? = getModel()
                when (item) {
                    is LocalMedia -> {
                        val img: ImageView = findView(R.id.img_cover)
                        val tv: TextView = findView(R.id.tv)
                        tv.text = "封面"
                        tv.isVisible = absoluteAdapterPosition == 0
                        img.loadImage(item.realPath)
                    }
                }
            }
            // Handles the Boolean payload sent by notifyItemChanged(0, true) in the remove
            // handler, so only the label changes and the image is not reloaded.
            onPayload { payloads ->
                val item: Any? = getModel()
                when (item) {
                    is LocalMedia -> {
                        val isSelected = payloads.first() as Boolean
                        findView<TextView>(R.id.tv).isVisible = isSelected
                    }
                }
            }
            onClick(R.id.img_remove) {
                // Saved before removal so the cover check below still knows which row was removed.
                val position = layoutPosition
                removeItem(layoutPosition, this@MediaAdapter)
                val size = itemCount
                // After a removal, the list must still end with an add tile. For example, 9 images
                // and no tile, minus one, leave 8 images whose last item is LocalMedia, so a tile
                // is appended and the list has 9 items.
                if (size == 0) {
                    addModels(listOf(SelectFile()))
                } else {
                    val last: Any = getModel(itemCount - 1)
                    if (last !is SelectFile) {
                        addModels(listOf(SelectFile()))
                    }
                }
                // Removing the first image makes the next one the cover, so its label is switched
                // on.
                if (position == 0) {
                    notifyItemChanged(0, true)
                }
            }
        }
    }

    override val haveBodyBinding: Boolean
        get() = true


    override fun bindEvent() {
        viewModel.aiConfig.observe(this) {
            // A null config is ignored, so the labels and minimums keep their previous values.
            it ?: return@observe
            bodyBinding {
                // Throws if the value is not a plain integer.
                refMinCount = it.changeMinFaceNum.toInt()
                sourceMinCount = it.changeMinNum.toInt()
                txt1.text = "上传人脸参考照片(必填,至少${it.changeMinFaceNum})"
                txt2.text = "上传人脸原图照片(必填,至少${it.changeMinNum})"
                // The price of the choice checked (public at first).
                btn.text = "${if (publicFlag == "y") it.changePublicPrice else it.changePrice}金币"
                txtTips.text = it.tips
            }
        }
        viewModel.uploadStatus.observe(this) { state ->
            when (state) {
                is UploadStatus.Start -> {
                    loadingDialog.showDialog(childFragmentManager, "publish")
                }

                is UploadStatus.Progress -> {
                    // The percentage as a float. For example, uploadSize 3 and total 4 give 75.0,
                    // which sets the bar to 75.
                    val progress = (state.uploadSize * 100f) / state.total
                    loadingDialog.progressBar?.progress = progress.toInt()
                    // Video progress shows the percentage with at most two decimals (33.333…
                    // becomes "33.33"); images show the raw "uploadSize/total" text, such as
                    // "3/4".
                    if (state.isVideo) {
                        val format = NumberFormat.getNumberInstance().apply {
                            maximumFractionDigits = 2
                        }
                        val formattedProgress = format.format(progress)
                        loadingDialog.setProgressText(
                            getString(R.string.video_progress, formattedProgress)
                        )
                    } else {
                        loadingDialog.setProgressText(
                            getString(
                                R.string.image_progress,
                                "${state.uploadSize}/${state.total}"
                            )
                        )
                    }
                }

                is UploadStatus.Success -> {
                    dismissDialog()
                }

                else -> {
                    dismissDialog()
                }
            }
        }

        // Only a true value acts: it shows a toast and finishes the host activity; false is
        // ignored.
        viewModel.publishing.observe(this) { isSuccess ->
            if (isSuccess) {
                ToastUtil.show(R.string.post_publish_success)
                activity?.finish()
            }
        }
    }


    override fun initViews() {
        bodyBinding {
            fileList.apply {
                grid(3)
                dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.GRID)
                //适配器
                val mediaAdapter = MediaAdapter()
                mediaAdapter.apply {
                    // Only the add tile opens the picker; taps on a picked image do nothing here.
                    onClick(R.id.img_cover) {
                        if (getModel<Any?>() is SelectFile) {
                            openImagePicker(this@AIFaceFragment, refMinCount, fileList)
                        }
                    }
                }
                // Each grid starts with just the add tile.
                mediaAdapter.models = listOf(SelectFile())
                adapter = mediaAdapter
            }
            // Built the same way as the first grid, but uses sourceMinCount and writes its picks
            // into fileList2.
            fileList2.apply {
                grid(3)
                dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.GRID)
                //适配器
                val mediaAdapter = MediaAdapter()
                mediaAdapter.apply {
                    onClick(R.id.img_cover) {
                        if (getModel<Any?>() is SelectFile) {
                            openImagePicker(this@AIFaceFragment, sourceMinCount, fileList2)
                        }
                    }
                }
                mediaAdapter.models = listOf(SelectFile())
                adapter = mediaAdapter
            }
            // Assigned in every branch before it is shown, so the shown text always matches the
            // checked choice.
            var price: String
            group.setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.btn_public -> {
                        //公开
                        publicFlag = "y"
                        // Falls back to "0" when the config has not loaded yet.
                        price = viewModel.aiConfig.value?.changePublicPrice ?: "0"
                    }

                    else -> {
                        publicFlag = "n"
                        price = viewModel.aiConfig.value?.changePrice ?: "0"
                    }
                }
                //选择公开金额会有变化
                binding.btn.text = "$price 金币"
            }
            // The checks run in order: text, face count, source count, then file sizes. The first
            // failure shows a toast and stops without publishing.
            btn.onClick {
                val content = edContent.text.toString()
                if (content.isEmpty()) {
                    ToastUtil.show("请填写内容")
                    return@onClick
                }
                // Only picked images count; the add tile is filtered out, and each list needs its
                // configured minimum. The mapped values are used as file paths below.
                val facePaths =
                    binding.fileList.bindingAdapter.models?.filterIsInstance<LocalMedia>()?.mapTo(ArrayList<String>()) { it.realPath }
                // For example, refMinCount 3 with 2 picked images shows the toast and stops.
                if (facePaths.isNullOrEmpty() || facePaths.size < refMinCount) {
                    ToastUtil.show("请选择图片")
                    return@onClick
                }
                val imagePaths =
                    binding.fileList2.bindingAdapter.models?.filterIsInstance<LocalMedia>()?.mapTo(ArrayList<String>()) { it.realPath }
                if (imagePaths.isNullOrEmpty() || imagePaths.size < sourceMinCount) {
                    ToastUtil.show("请选择图片")
                    return@onClick
                }
                // Without system info, the limit is Int.MAX_VALUE, so the size checks below in
                // practice never fail.
                val maxLength = GlobalData.systemInfo?.uploadFileMaxLength ?: Int.MAX_VALUE
                facePaths.forEach {
                    // File.length() returns 0 for a path that does not exist, so such a file
                    // passes this check.
                    val length = File(it).length()
                    if (length > maxLength) {
                        ToastUtil.show(
                            getString(R.string.max_img_tips, DataCleanManager.formatSize(maxLength))
                        )
                        return@onClick
                    }
                }
                imagePaths.forEach {
                    val length = File(it).length()
                    if (length > maxLength) {
                        ToastUtil.show(
                            getString(R.string.max_img_tips, DataCleanManager.formatSize(maxLength))
                        )
                        return@onClick
                    }
                }
                // The result comes back through uploadStatus and publishing, observed in
                // bindEvent.
                viewModel.publishFace(facePaths, imagePaths, content, publicFlag)
            }
        }
    }

}
