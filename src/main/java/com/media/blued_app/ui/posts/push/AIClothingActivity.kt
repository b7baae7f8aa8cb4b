/*
 * Builds one AI request from either a grid of picked photos or a text and a count, chosen by the
 * flag extra. initViews shows the inputs of the chosen mode and asks the view model for the
 * config. bindEvent turns the config into the limit, the price and the tips, mirrors upload
 * progress in an UploadDialog and closes the screen once publishing reports true. submit checks
 * the inputs of the chosen mode before handing everything to publishClothing.
 */
package com.media.blued_app.ui.posts.push

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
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
import com.media.blued_app.databinding.ActivityAiclothingBinding
import com.media.blued_app.dialog.UploadDialog
import com.media.blued_app.entity.UploadStatus
import com.media.blued_app.engine.CoilEngine
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.showDialog
import com.media.common.base.core.BaseVmActivity
import com.media.common.base.util.DataCleanManager
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import java.io.File

/**
 * AI undress (flag false: photos to strip, "quyi") or AI drawing (flag true: a text and how many
 * pictures, "huihua"). Prices and limits come from post/aiConfigs; the request is charged in coins.
 */
class AIClothingActivity : BaseVmActivity<ActivityAiclothingBinding, UploadViewModel>() {

    private val isDraw by lazy { intent.getBooleanExtra("flag", false) }

    private val loadingDialog by lazy { UploadDialog() }

    /**
     * Sent as "y" or "n"; it starts at "y" to match the public button that initViews checks.
     */
    private var publicFlag = "y"

    /** How many photos (undress) or pictures (drawing) one request may hold. */
    private var maxNum = 1

    override fun initViews() {
        setTitleText(if (isDraw) "AI绘画" else "AI去衣")
        bodyBinding {
            txtDraw.isVisible = isDraw
            edContent.isVisible = isDraw
            edNum.isVisible = isDraw
            fileList.isVisible = !isDraw
            txtDraw.text = "描述你想要的画面"
            // The grid starts with only the add tile, and a tap opens the picker only when the
            // tapped model is that tile; picked photos ignore taps.
            fileList.grid(3).dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.GRID).adapter =
                AIVideoFragment.MediaAdapter().apply {
                    R.id.img_cover.onClick {
                        if (getModel<Any?>() is SelectFile) chooseImages()
                    }
                    models = listOf(SelectFile())
                }
            btnPublic.isChecked = true
            group.setOnCheckedChangeListener { _, checkedId ->
                publicFlag = if (checkedId == R.id.btn_public) "y" else "n"
            }
            btn.onClick { submit() }
        }
        // Until the config arrives, maxNum stays 1 and the price and tips stay as the layout has
        // them.
        viewModel.fetchAiConfig()
    }

    override fun bindEvent() {
        viewModel.aiConfig.observe(this) {
            it ?: return@observe
            // A limit that is not a number falls back to 1: "4" gives 4, while "" or "abc" give 1.
            maxNum = (if (isDraw) it.huihuaMaxNum else it.quyiMaxNum).toIntOrNull() ?: 1
            binding.txtNum.text = if (isDraw) "生成数量(最多${maxNum}张)" else "上传照片(最多${maxNum}张)"
            binding.btn.text = "${if (isDraw) it.huihuaPrice else it.quyiPrice}金币"
            binding.txtTips.text = it.tips
        }
        viewModel.uploadStatus.observe(this) {
            when (it) {
                is UploadStatus.Start -> loadingDialog.showDialog(supportFragmentManager, "publish")
                is UploadStatus.Progress -> {
                    loadingDialog.progressBar?.progress = (it.uploadSize * 100f / it.total).toInt()
                    loadingDialog.setProgressText(getString(R.string.image_progress, "${it.uploadSize}/${it.total}"))
                }
                else -> if (loadingDialog.dialog?.isShowing == true) loadingDialog.dismissNow()
            }
        }
        // Only true closes the screen; false or null keeps it open so the user can submit again.
        viewModel.publishing.observe(this) {
            if (it == true) {
                ToastUtil.show(R.string.post_publish_success)
                finish()
            }
        }
    }

    private fun submit() {
        val content = binding.edContent.text.toString()
        val num = binding.edNum.text.toString()
        // Only LocalMedia models count, so the trailing add tile is left out of the paths.
        val images = binding.fileList.bindingAdapter.models?.filterIsInstance<LocalMedia>()?.map { it.realPath }.orEmpty()
        if (isDraw) {
            if (content.isEmpty()) {
                ToastUtil.show("请填写内容")
                return
            }
            // An empty or non-numeric count becomes 0 and is rejected, as is any count above the
            // limit, e.g. 5 with maxNum 4.
            if ((num.toIntOrNull() ?: 0) !in 1..maxNum) {
                ToastUtil.show("请填写生成数量(1-$maxNum)")
                return
            }
        } else {
            if (images.isEmpty()) {
                ToastUtil.show("请选择图片")
                return
            }
            // Without a system limit every file passes; otherwise any single file above the limit
            // blocks the whole request.
            val maxSize = GlobalData.systemInfo?.uploadImageMaxLength ?: Int.MAX_VALUE
            if (images.any { File(it).length() > maxSize }) {
                ToastUtil.show(getString(R.string.max_img_tips, DataCleanManager.formatSize(maxSize)))
                return
            }
        }
        // In drawing mode the photo grid is hidden, so images is empty; in undress mode content
        // and num are sent as the hidden fields hold them.
        viewModel.publishClothing(if (isDraw) "huihua" else "quyi", images, content, num, publicFlag)
    }

    private fun chooseImages() {
        // The picker's limit is maxNum at the moment of the tap, so a tap before the config
        // arrives allows only one photo.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The new pick replaces the whole grid, and the add tile comes back only while
                    // there is room: 2 of 3 keeps it, 3 of 3 drops it.
                    binding.fileList.models = ArrayList<Any>().apply {
                        result?.let { addAll(it) }
                        if (size < maxNum) add(SelectFile())
                    }
                }

                override fun onCancel() {}
            })
    }

    companion object {
        /**
         * flag true opens drawing mode and false opens undress mode.
         */
        fun start(context: Context, flag: Boolean) {
            context.startActivity(Intent(context, AIClothingActivity::class.java).putExtra("flag", flag))
        }
    }
}
