/*
 * Packages one UI update as a Runnable: action selects the branch, which casts target and payload
 * to the types it needs, so mismatched arguments throw ClassCastException. Actions 0 to 3 update
 * novel screens, and any other value switches the square pager.
 */
package com.media.blued_app.ui.mh.novel

import com.media.blued_app.bean.PostType
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.ui.posts.SquareFragment

class NovelUiRunnable(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : Runnable {
    override fun run() {
        when (action) {
            //更新标题
            0 -> {
                (target as NovelPlayActivity).binding.tvTitle.text =
                    payload as String
            }

            //设置数据
            1 -> {
                (target as NovelPlayActivity).apply {
                    val detail = payload as VideoDetail
                    bodyBinding(NovelPlayActivity.SetDataAction(detail, this))
                }
            }

            //填充章节并显示上一章和下一章
            2 -> {
                // Here target and payload swap roles: target is the VideoDetail and payload is the
                // activity.
                val detail = target as VideoDetail
                (payload as NovelReadActivity).apply {
                    detail.chapters?.let {
                        // Chapters are appended to whatever the list already holds, so the index
                        // found below also counts any earlier entries.
                        chapters.addAll(it)
                        // Takes the first chapter whose id equals vid. With no match,
                        // chapterIndex keeps its previous value.
                        for ((index, chapter) in chapters.withIndex()) {
                            if (chapter.id == vid) {
                                chapterIndex = index
                                break
                            }
                        }
                        // showPreOrNext runs after chapterIndex is set, so it sees the matched
                        // chapter.
                        showPreOrNext()
                        mAdapter.models = detail.chapters
                    }
                }
            }

            //更新阅读页标题
            3 -> {
                (target as NovelReadActivity).binding.txtTitle.text =
                    payload as String
            }

            //广场显示指定内容
             else->{
                val postType = target as PostType
                // Maps each PostType to a pager page, e.g. Game to 3; setCurrentItem with false
                // jumps there without a smooth scroll.
                val page = when (postType) {
                    PostType.Posts -> 0
                    PostType.Bt -> 1
                    PostType.Image -> 2
                    PostType.Game -> 3
                    PostType.None -> 4
                }
                (payload as SquareFragment).binding.vp.setCurrentItem(page,false)
            }
        }
    }
}
