/*
 * Shows the comment list for one item and posts new comments to it. The item id and type are read
 * from the arguments set by newInstance; the id falls back to an empty string and the type to
 * "movie". The PostCommentFragment child is added to the container once. After a comment is sent,
 * the input box is cleared and that same child is refreshed.
 */
package com.media.blued_app.ui.play

import androidx.core.os.bundleOf
import com.media.blued_app.bean.PostType
import com.media.blued_app.databinding.FragmentVideoCommentBinding
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.posts.post.PostCommentFragment
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 影片评论
 */
class VideoCommentFragment : BaseFragment<FragmentVideoCommentBinding>() {

    private val idLazy = lazy { arguments?.getString("id") ?: "" }

    /**
     * Kept lazy so that one child instance is both added in initViews and refreshed after posting.
     * It is first created when initViews accesses it.
     */
    private val commentFragmentLazy = lazy {
        val type = arguments?.getString("type") ?: "movie"
        PostCommentFragment.newInstance(idLazy.value, type, null, PostType.None)
    }

    override fun initViews() {
        childFragmentManager.beginTransaction().add(R.id.fragment_container, commentFragmentLazy.value).commit()
        binding.viewSend.onClick {
            val content = binding.editContent.text.toString().trim()
            // Because the text was trimmed, blank or whitespace-only input stops here with a toast
            // and sends no request.
            if (content.isEmpty()) {
                ToastUtil.show("请输入你要评论的内容")
                return@onClick
            }
            val params = hashMapOf("id" to idLazy.value, "type" to (arguments?.getString("type") ?: "movie"), "content" to content)
            val responseFlow = RequestRepository.postRequest("comment/do", params)
            // Converts every raw response body into a ResultBean
            val resultFlow = object : Flow<ResultBean> {
                // responseFlow is collected only when lifecycleLoadingDialog collects resultFlow.
                // Each body is then converted by ResponseCollector before reaching the downstream
                // collector.
                override suspend fun collect(collector: FlowCollector<ResultBean>) {
                    responseFlow.collect(ResponseCollector(collector))
                }
            }
            resultFlow.lifecycleLoadingDialog(this@VideoCommentFragment) {
                binding.editContent.setText("")
                commentFragmentLazy.value.refresh()
            }
        }
    }

    companion object {
        fun newInstance(vid: String, type: String): VideoCommentFragment {
            return VideoCommentFragment().apply { arguments = bundleOf("id" to vid, "type" to type) }
        }
    }

}
