/*
 * Shows the detail screen for one comic or novel, picked by the id and type passed to start, with
 * a collapsing header over a two-page pager (a detail page and a comment page). initViews wires
 * the pager, tabs, cover margin and favorite button, then calls retry to load the detail. retry
 * decrypts the response into a VideoDetail, fills the header, hands the data to the first pager
 * page once it has started, and binds the read button. A successful chapter purchase calls retry
 * again, so every binding is redone with fresh server data.
 */
package com.media.blued_app.ui.mh.comics

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.media.blued_app.bean.SearchType
import com.media.blued_app.binding.bindTags
import com.media.blued_app.databinding.ActivityComicsDetailBinding
import com.media.blued_app.dialog.BaseDialog
import com.media.blued_app.dialog.VerifyDialog
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.showDialog
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.mh.novel.NovelPlayActivity
import com.media.blued_app.ui.mh.novel.NovelReadActivity
import com.media.blued_app.ui.play.VideoCommentFragment
import com.media.common.base.Configs
import com.media.common.base.adapter.PagerAdapter
import com.media.common.base.core.BaseActivity
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ComicsDetailActivity : BaseActivity<ActivityComicsDetailBinding>() {

    companion object {
        /**
         * The id and type are read back under the same "id" and "type" keys; the cast to
         * Parcelable makes the Parcelable overload of putExtra be used.
         */
        fun start(context: Context, id: String, type: SearchType) {
            val intent = Intent(context, ComicsDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type as Parcelable)
            context.startActivity(intent)
        }
    }

    // vid/type
    private val vid by lazy { intent.getStringExtra("id") ?: "" }
    /**
     * On API 33 and up the typed getParcelableExtra is used; older versions use the untyped one
     * with a safe cast. A missing or wrong extra falls back to Comics. Any type other than Comics
     * takes the novel endpoints and tab titles.
     */
    private val type by lazy {
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("type", SearchType::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("type") as? SearchType
        }
        extra ?: SearchType.Comics
    }

    // titles
    private val titles by lazy {
        // The tab labels are passed to tabLayout next to the pager, which always holds the two
        // pages built below.
        resources.getStringArray(
            if (
                type == SearchType.Comics
            ) R.array.comics_tab
            else R.array.novel_tab
        )
    }

    // fragments
    private val fragments by lazy {
        // The list is built once, on first access. Index 0 must stay the ComicsDetailFragment,
        // because retry reaches it through fragments.first().
        val pages = mutableListOf<BaseFragment<*>>()
        val detailPage = ComicsDetailFragment().apply {
            arguments = bundleOf("is_comics" to (type == SearchType.Comics), "parent" to vid)
        }
        pages.add(detailPage)
        val commentPage = VideoCommentFragment.newInstance(vid, type.value)
        pages.add(commentPage)
        pages
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initViews() {
        // This first use of fragments creates the pages and their arguments.
        binding.pager.adapter = PagerAdapter(fragments, this)
        binding.tabLayout.setViewPager(binding.pager, titles.toList())
        bodyBinding {
            // top margin for the cover
            (ivCover.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, ImmersionBar.getNavigationBarHeight(this@ComicsDetailActivity) + SizeUtils.dp2px(36f), 0, 0)
            appBar.addOnOffsetChangedListener(
                AppBarOffsetListener(
                    this@ComicsDetailActivity
                )
            )
            // click
            btnCollect.onClick {
                // The endpoint follows the type and the request sends only the id. The checked
                // state is then taken from the status the server returns instead of being flipped
                // locally.
                val path = if (type == SearchType.Comics) "comics/doFavorite" else "novel/doFavorite"
                val params = HashMap<String, Any>()
                params["id"] = vid
                RequestRepository.postRequest(path, params)
                    .map { body ->
                        val adapter = Configs.gson.getAdapter(TypeToken.get(ResultBean::class.java))
                        AesResponseBodyConverter(adapter, ResultBean::class.java).convert(body) as ResultBean
                    }
                    .lifecycleLoadingDialog(this@ComicsDetailActivity) {
                        // status is read from the decrypted ResultBean, which is this block's
                        // receiver.
                        btnCollect.isChecked = status
                    }
            }

        }
        // load detail
        retry()
    }

    /**
     * Reloads the whole screen. It is called from initViews and again after a successful chapter
     * purchase.
     */
    override fun retry() {
        val path = if (type == SearchType.Comics) "comics/detail" else "novel/detail"
        val params = HashMap<String, Any>()
        params["id"] = vid
        RequestRepository.postRequest(path, params)
            .map { body ->
                val adapter = Configs.gson.getAdapter(TypeToken.get(VideoDetail::class.java))
                // The body is decrypted and parsed with the Gson adapter for VideoDetail, so a
                // body that fails to convert never reaches the block below.
                AesResponseBodyConverter(adapter, VideoDetail::class.java).convert(body) as VideoDetail
            }
            .lifecycle(this) {
                bodyBinding {
                    // A "captcha" result opens VerifyDialog with an empty callback. The views
                    // below are still filled from the same response.
                    if (this@lifecycle.type == "captcha") VerifyDialog {}.show(supportFragmentManager, "dialog")
                    // info
                    setTitle(this@lifecycle.videoName)
                    // The same "audio" icon value later makes the read button open
                    // NovelPlayActivity for novels.
                    ivSound.isVisible = this@lifecycle.icon == "audio"
                    ivCover.loadImage(this@lifecycle.image)
                    imgBack.loadImage(this@lifecycle.image)
                    btnCollect.isChecked = this@lifecycle.hasFavorite
                    txtTitle.text = this@lifecycle.videoName
                    // Comics use the category field and every other type uses categoryName.
                    tvCate.text = if (this@ComicsDetailActivity.type == SearchType.Comics) this@lifecycle.category else this@lifecycle.categoryName
                    tvSub.text = this@lifecycle.subTitle
                    // Popularity and favorite counts go on one line, each followed by its label.
                    tvDes.text = "${this@lifecycle.clickUrl}人气 | ${this@lifecycle.favorite}收藏"
                    tvContent.text = this@lifecycle.description
                    // Hidden when the description is null or empty.
                    tvContent.isVisible = !this@lifecycle.description.isNullOrEmpty()
                    rv.bindTags(this@lifecycle.tags, type = this@ComicsDetailActivity.type)
                    // detail comics/chapter
                    // The pager makes its detail page on its first layout: a detail that comes sooner waits for the page.
                    val detailPage = fragments.first() as ComicsDetailFragment
                    // withStarted suspends until the fragment reaches STARTED and runs in the
                    // fragment's own scope, so the work is dropped if that page is destroyed
                    // first. Each retry launches a new coroutine that overwrites the previous
                    // data.
                    detailPage.lifecycleScope.launch { detailPage.withStarted {
                        detailPage.videoDetail = this@lifecycle
                        val chapters = this@lifecycle.chapters
                        if (chapters != null) {
                            // The page previews at most three chapters. With 5 chapters the first
                            // 3 show and btnChapter appears; with 3 or fewer all show and the
                            // button hides. A null list leaves the earlier models in place.
                            if (chapters.size > 3) {
                                detailPage.chapterAdapter.models = chapters.subList(0, 3)
                                detailPage.binding.btnChapter.isVisible = true
                            } else {
                                detailPage.chapterAdapter.models = chapters
                                detailPage.binding.btnChapter.isVisible = false
                            }
                        }
                        // Related items and setData are applied whether or not chapters exist.
                        detailPage.comicsAdapter.models = this@lifecycle.relatedItems
                        detailPage.setData(this@lifecycle)
                    } }
                    // read
                    btnRead.onClick {
                        // chapter is null when the chapters list is null or no chapter matches
                        // lastChapterId.
                        val chapter = this@lifecycle.chapters?.firstOrNull { c -> c.id == this@lifecycle.lastChapterId }
                        // Reading is blocked when no chapter matches or the matching one is not
                        // viewable. A dialog appears only for "money" or "vip" chapters; a null
                        // chapter or any other type does nothing on click.
                        if (chapter == null || !chapter.canView) {
                            when {
                                chapter?.type == "money" -> {// 付费章节
                                    BaseDialog(null).apply {
                                        setTitle("温馨提示")
                                        setContent("支付${chapter?.money}金币解锁观看。", isBold = true)
                                        setNegativeButton("取消") {}
                                        setPositiveButton("立即购买") {
                                            val buyParams = HashMap<String, Any>()
                                            // This branch runs only when chapter is non-null. The
                                            // buy request uses the chapter id, or the book id when
                                            // the chapter has none.
                                            buyParams["id"] = chapter.id ?: vid
                                            // The purchase endpoint follows the type, in the same
                                            // way as detail and favorite.
                                            RequestRepository.postRequest(if (this@ComicsDetailActivity.type == SearchType.Comics) "comics/doBuy" else "novel/doBuy", buyParams)
                                                .map { body ->
                                                    val adapter = Configs.gson.getAdapter(TypeToken.get(ResultBean::class.java))
                                                    AesResponseBodyConverter(adapter, ResultBean::class.java).convert(body) as ResultBean
                                                }
                                                .lifecycle(this@ComicsDetailActivity) {
                                                    ToastUtil.show("购买成功")
                                                    // retry refetches the detail, so the bought
                                                    // chapter's canView is read again and the read
                                                    // button is bound to the new data.
                                                    retry()
                                                }
                                        }
                                        onDismissListener = {}
                                    }.showDialog(supportFragmentManager, "official")
                                }

                                chapter?.type == "vip" -> {// vip章节,请先开通VIP
                                    BaseDialog(null).apply {
                                        setTitle("温馨提示")
                                        // The server's noVipError text is shown when present,
                                        // otherwise a fixed default. The positive button's
                                        // callback is empty.
                                        setContent(this@lifecycle.noVipError ?: "开通VIP观看。", isBold = true)
                                        setNegativeButton("取消") {}
                                        setPositiveButton("立即开通") {}
                                        onDismissListener = {}
                                    }.showDialog(supportFragmentManager, "official")
                                }
                            }
                        } else {
                            // read 区分类型
                            if (this@ComicsDetailActivity.type == SearchType.Novel) {
                                if (this@lifecycle.icon == "audio") {
                                    NovelPlayActivity.start(this@ComicsDetailActivity, this@lifecycle.lastChapterId ?: "", vid)
                                } else {
                                    NovelReadActivity.start(this@ComicsDetailActivity, this@lifecycle.lastChapterId ?: "", vid)
                                }
                            } else {
                                ComicsReadActivity.start(this@ComicsDetailActivity, this@lifecycle.lastChapterId ?: "", vid)
                            }
                        }
                    }
                }
            }
    }

}
