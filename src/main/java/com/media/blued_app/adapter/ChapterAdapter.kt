/*
 * Shows chapter rows and sends a tap either to a reader or to an unlock prompt. Binding styles
 * each row: detail mode changes the cover height and the name colour, the cover shows only for
 * comics, and the type badge is coloured by item.type. A tap does nothing without a
 * FragmentManager. A viewable chapter opens the comic reader, the audio player or the novel reader
 * with its chapter id and parentId. A locked paid or VIP chapter shows a dialog instead.
 */
package com.media.blued_app.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.media.blued_app.databinding.ItemChapterBinding
import com.media.blued_app.dialog.BaseDialog
import com.media.blued_app.entity.ChapterItem
import com.media.blued_app.ext.showDialog
import com.media.blued_app.ui.mh.comics.ComicsReadActivity
import com.media.blued_app.ui.mh.novel.NovelPlayActivity
import com.media.blued_app.ui.mh.novel.NovelReadActivity
import com.qnmd.amldj.hv02rh.R

class ChapterAdapter(parentId: String?,
                     manager: FragmentManager? = null,
                     isComics: Boolean = true,
                     isDetail: Boolean = false,
                     callBack: () -> Unit
) :
    BindingAdapter() {

    init {
        addType<ChapterItem>(R.layout.item_chapter)
        onBind {
            val binding = getBinding<ItemChapterBinding>()
            val item = getModel<ChapterItem>()
            if (isDetail) {
                // In detail mode the cover is 56dp tall, converted to pixels, and the name turns
                // white to match.
                binding.ivCover.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = SizeUtils.dp2px(56f)
                }
                binding.tvName.setTextColor(context.resources.getColor(R.color.white,
                    context.theme))
            }
            binding.ivCover.isVisible = isComics
            // type: "money", "vip", anything else is shown as free
            when(item.type){
                "money" -> {
                    binding.tvType.setBackgroundResource(R.drawable.btn_chapter_money)
                    binding.tvType.setTextColor(context.resources.getColor(R.color.white,
                        context.theme))
                }
                "vip" -> {
                    binding.tvType.setBackgroundResource(R.drawable.btn_chapter_vip)
                    binding.tvType.setTextColor(context.resources.getColor(R.color.white,
                        context.theme))
                }
                else -> {
                    binding.tvType.setBackgroundResource(R.drawable.btn_chapter_free)
                    binding.tvType.setTextColor(context.resources.getColor(R.color.colorAccent,
                        context.theme))
                }
            }
        }
        onClick(R.id.root) {
            val item = getModel<ChapterItem>()
            // The manager is needed for the dialogs, but its absence also blocks opening viewable
            // chapters, so every tap is ignored.
            if(manager != null) {
                if(item.canView){
                    // A null parentId makes a viewable chapter's tap do nothing. Inside run, this
                    // is the parentId passed to each start call.
                    parentId?.run{
                        // A null chapter id is passed on as an empty string.
                        val chapterId = item.id.orEmpty()
                        if(isComics) {
                            ComicsReadActivity.start(context, chapterId, this)
                        }else{
                            // isAudio matters only for novels, and picks the player over the
                            // reader.
                            if(item.isAudio){
                                NovelPlayActivity.start(context, chapterId, this)
                            }else{
                                NovelReadActivity.start(context, chapterId, this)
                            }
                        }
                    }
                }else{
                    // A locked chapter whose type is neither "money" nor "vip" gets no dialog, so
                    // the tap does nothing.
                    when(item.type){
                        "money" -> {
                            BaseDialog(null).apply {
                                setTitle("温馨提示")
                                // The price shown is the chapter's money value.
                                setContent("支付${item.money}金币解锁观看。", center = true)
                                setNegativeButton("取消") {}
                                // callBack runs only from this button, so the caller decides what
                                // a purchase does.
                                setPositiveButton("立即购买") { callBack() }
                                onDismissListener = {}
                            }.showDialog(manager, "official")
                        }
                        "vip" -> {
                            BaseDialog(null).apply {
                                setTitle("温馨提示")
                                setContent("开通VIP观看。", center = true)
                                setNegativeButton("取消") {}
                                setPositiveButton("立即开通") {}
                                onDismissListener = {}
                            }.showDialog(manager, "official")
                        }
                    }
                }
            }
        }
    }

}
