/*
 * Shows tags in a bottom sheet and reports the ones the user picks, either as image rows with post
 * and view counts or, when multiSelect is set, as a wrapping grid of text chips. Selection is kept
 * in two places that must agree. The adapter's checkedPosition is what the three-tag limit and the
 * submit check read, and each TagItem's selected flag is what binding reads. A click calls
 * setChecked, onChecked writes the flag and asks for a payload refresh, and onPayload repaints
 * only the selected state. Submit hands getCheckedModels to onConfirm and closes the sheet.
 */
package com.media.blued_app.dialog

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.media.blued_app.databinding.DialogSelectTagBinding
import com.media.blued_app.databinding.ItemSelectTag2Binding
import com.media.blued_app.databinding.ItemSelectTagBinding
import com.media.blued_app.entity.TagItem
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.loadImage
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R

/**
 * 标签选择弹框. A sheet the system restores (rotation, process restore) has lost its tags and
 * callback: it closes, and 选择标签 opens a new one.
 */
class SelectTagsDialogFragment(
    private val tagList: List<TagItem> = emptyList(),
    private val onConfirm: ((List<TagItem>) -> Unit)? = null,
    private val multiSelect: Boolean = false
) : EngineBottomSheetDialog<DialogSelectTagBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView() {
        // The sheet first rests at three fifths of the screen height, for example 2400 * 3 / 5 =
        // 1440 px on a screen 2400 px tall.
        behavior.peekHeight = resources.displayMetrics.heightPixels * 3 / 5
        if (multiSelect) {
            binding.list.layoutManager = FlexboxLayoutManager(context)
            // The flexbox divider is added only when the list has no decoration yet, so running
            // this setup again does not stack a second divider.
            if (binding.list.itemDecorationCount == 0) {
                binding.list.addItemDecoration(FlexboxItemDecoration(context).apply {
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.tag_divider))
                })
            }
        } else {
            binding.list.linear()
            binding.list.divider(SizeUtils.dp2px(8f), DividerOrientation.VERTICAL)
        }
        binding.list.setup {
            // toggle() flips the mode, so it is called only while toggle mode is off.
            if (!toggleMode) toggle()
            addType<TagItem?>(if (multiSelect) R.layout.item_select_tag2 else R.layout.item_select_tag)
            onBind {
                val tagItem = getModel<TagItem>()
                if (multiSelect) {
                    val itemBinding = getBinding<ItemSelectTag2Binding>()
                    itemBinding.root.isSelected = tagItem.selected
                    itemBinding.root.text = tagItem.name
                    if (tagItem.selected && layoutPosition !in checkedPosition) {
                        // Tags that arrive already selected are recorded as checked, once however
                        // often they are bound, so the limit and the submit check count them.
                        checkedPosition.add(layoutPosition)
                    }
                } else {
                    val itemBinding = getBinding<ItemSelectTagBinding>()
                    itemBinding.root.isSelected = tagItem.selected
                    itemBinding.tvName.text = tagItem.name
                    // Shows the post count and the view count, separated by spaces.
                    itemBinding.tvInfo.text = "${tagItem.postCount}帖子    ${tagItem.postClick}浏览"
                    itemBinding.iv.loadImage(tagItem.img)
                    if (tagItem.selected && layoutPosition !in checkedPosition) {
                        checkedPosition.add(layoutPosition)
                    }
                }
            }
            // Runs for the notifyItemChanged call in onChecked, which passes a payload, so only
            // the selected state is repainted and the row's text and image are not bound again.
            onPayload {
                val tagItem = getModel<TagItem>()
                if (multiSelect) {
                    findView<TextView>(R.id.root).isSelected = tagItem.selected
                } else {
                    findView<ConstraintLayout>(R.id.root).isSelected = tagItem.selected
                }
            }

            // Reached through setChecked. Copying the state into the model keeps it when the row
            // is later fully rebound.
            onChecked { position, checked, _ ->
                val tagItem = getModel<TagItem>(position)
                tagItem.selected = checked
                notifyItemChanged(position, checked)
            }

            // A selected tag is always released. A new tag is added only while fewer than three
            // are checked, counting tags that arrived preselected. The limit applies in both
            // layouts.
            onClick(R.id.root) {
                if (getModel<TagItem>().selected) {
                    setChecked(layoutPosition, false)
                } else {
                    if (checkedPosition.size >= 3) {
                        ToastUtil.show(R.string.post_select_max)
                    } else {
                        setChecked(layoutPosition, true)
                    }
                }
            }
        }.models = tagList

        binding.btnSubmit.onClick {
            // Nothing is sent unless at least one tag is checked; otherwise the sheet stays open
            // and shows a hint.
            if (binding.list.bindingAdapter.checkedPosition.size > 0) {
                onConfirm?.invoke(binding.list.bindingAdapter.getCheckedModels())
                dismissAllowingStateLoss()
            } else {
                ToastUtil.show(R.string.post_select_min)
            }
        }
    }
}
