/*
 * Shows one post. It requests post/detail for the id extra under a loading dialog, and only on
 * success does it put a PostCommentFragment for that id and type into the fl container. retry
 * repeats the same request, so a failed load can be run again.
 */
package com.media.blued_app.ui.posts.post

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.media.blued_app.bean.PostType
import com.media.blued_app.databinding.ActivityPostDetailsBinding
import com.media.blued_app.entity.PostItem
import com.media.blued_app.net.RequestRepository
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycleLoadingDialog
import com.qnmd.amldj.hv02rh.R

/**
 * One post: loads it through post/detail, then shows it above its comments in [PostCommentFragment].
 */
class PostDetailsActivity : BaseActivity<ActivityPostDetailsBinding>() {

    /**
     * A missing id extra becomes an empty string, and that empty id is still sent.
     */
    private val detailId by lazy { intent.getStringExtra("id") ?: "" }

    /**
     * Defaults to PostType.Posts when the extra is absent; API 33 and up use the typed getter.
     */
    @Suppress("DEPRECATION")
    private val postType by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("type", PostType::class.java)
        else intent.getParcelableExtra<Parcelable>("type") as? PostType) ?: PostType.Posts
    }

    override fun initViews() {
        setTitleText("帖子详情")
        retry()
    }

    override fun retry() {
        RequestRepository.post<PostItem>("post/detail", "id" to detailId).lifecycleLoadingDialog(this) {
            // replace keeps a single comment fragment in fl across retries, and
            // commitAllowingStateLoss lets a late result commit after the state was saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl, PostCommentFragment.newInstance(detailId, "post", this, postType))
                .commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * A null context does nothing; the type is put as a Parcelable so the getParcelableExtra
         * above can read it back.
         */
        fun start(context: Context?, id: String, postType: PostType) {
            context ?: return
            context.startActivity(Intent(context, PostDetailsActivity::class.java).apply {
                putExtra("id", id)
                putExtra("type", postType as Parcelable)
            })
        }
    }
}
