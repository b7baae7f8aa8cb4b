/*
 * Shows one list holding FAQ items followed by messages. initData fills it from the server's chat
 * home. A tapped question and a sent message are both appended at the end and scrolled to.
 */
package com.media.blued_app.ui.chat

import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.media.blued_app.databinding.ActChatBinding
import com.media.blued_app.entity.message.ChatHome
import com.media.blued_app.entity.message.FaqItem
import com.media.blued_app.entity.message.MessageBean
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R

/**
 * 在线客服: the FAQ on top, then the conversation "KEY_CHAT_ID" (the service's own is "-1"). A tapped question
 * shows its answer as the service's message; a sent message is stored on the server and shown.
 */
class ChatActivity : BaseActivity<ActChatBinding>() {

    /**
     * Without the extra, the screen opens the service's conversation, "-1".
     */
    private val chatId by lazy { intent.getStringExtra("KEY_CHAT_ID") ?: "-1" }

    override fun initViews() {
        setTitleText(intent.getStringExtra("KEY_CHAT_TITLE"))
        bodyBinding {
            btnSend.text = "发送"
            rv.linear().setup {
                addType<FaqItem>(R.layout.item_chat_faq)
                // Each message picks its row from its own isMine, so the user's messages and the
                // service's look different.
                addType<MessageBean> { if (isMine) R.layout.item_chat_log_user else R.layout.item_chat_log_system }
                R.id.tv_title.onClick {
                    // This is the model of the tapped row; its content becomes the answer shown.
                    val faq = getModel<FaqItem>()
                    // Built locally and never sent: isMine false shows it as the service's reply.
                    show(MessageBean(null, faq.content, null, null, "text", false))
                }
            }
            btnSend.onClick {
                val content = editContent.text?.toString()?.trim()
                // Empty or whitespace-only input only raises a toast; no request is made.
                if (content.isNullOrEmpty()) {
                    ToastUtil.show("请输入内容")
                    return@onClick
                }
                RequestRepository.post<MessageBean>("chat/send", "id" to chatId, "content" to content)
                    .lifecycleLoadingDialog(this@ChatActivity) {
                        // Inside this block, this is the MessageBean the server returned, and that
                        // is what gets shown.
                        editContent.setText("")
                        show(this)
                    }
            }
        }
    }

    override fun initData() {
        RequestRepository.post<ChatHome>("chat/home", "id" to chatId).lifecycle(this) {
            // Replaces the whole list, so the FAQs always come before the history.
            binding.rv.models = faqs + messages
        }
    }

    private fun show(message: MessageBean) {
        val adapter = binding.rv.bindingAdapter
        // itemCount already includes the new model, so the last position is the message just
        // added.
        adapter.addModels(listOf(message))
        binding.rv.scrollToPosition(adapter.itemCount - 1)
    }
}
