/*
 * Shows the detail page of a comic or a novel, chosen by the is_comics argument, with a chapter
 * list, a three-column grid of related items and an optional ad banner. Every request goes through
 * post, which sends a map and decrypts the reply into the reified type. retry fetches the detail
 * for the stored videoDetail's id, keeps it, fills both adapters and then calls setData. setData
 * wires the banner and buttons through small function classes that capture that detail. doBuy buys
 * with the stored id and asks the host activity to reload.
 */
package com.media.blued_app.ui.mh.comics

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.google.gson.reflect.TypeToken
import com.media.blued_app.AdRouter
import com.media.blued_app.adapter.ChapterAdapter
import com.media.blued_app.adapter.ComicsAdapter
import com.media.blued_app.bean.SearchType
import com.media.blued_app.databinding.FragmentComicsDetailBinding
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.ext.toParamMap
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.common.base.Configs
import com.media.common.base.core.BaseFragment
import com.media.common.base.ext.lifecycle
import com.media.common.base.ext.lifecycleLoadingDialog
import com.media.common.base.util.ToastUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ComicsDetailFragment : BaseFragment<FragmentComicsDetailBinding>() {

    companion object

    /**
     * Bundle.getBoolean gives false for a missing key, so true is the default only when the
     * fragment has no arguments bundle at all.
     */
    private val isComics: Boolean by lazy {
        arguments?.getBoolean("is_comics") ?: true
    }

    /**
     * The parent argument is required: reading it throws a NullPointerException when the arguments
     * or the key are absent, at the first use of chapterAdapter.
     */
    private val parentId: String by lazy {
        arguments?.getString("parent")!!
    }

    /**
     * Created on first access; its callback is how a purchase request from the chapter list
     * reaches doBuy.
     */
    val chapterAdapter: ChapterAdapter by lazy {
        ChapterAdapter(parentId, childFragmentManager, isComics) {
            doBuy()
        }
    }

    val comicsAdapter: ComicsAdapter by lazy {
        ComicsAdapter(type = if (isComics) SearchType.Comics else SearchType.Novel)
    }

    /**
     * Holds null until a detail is stored; while it is null, doBuy does nothing and retry sends no
     * id.
     */
    var videoDetail: VideoDetail? = null

    // Posts the params to the given path and decrypts each response body into T.
    @OptIn(ExperimentalStdlibApi::class)
    private inline fun <reified T> post(path: String, params: Map<String, Any>): Flow<T> =
        RequestRepository.postRequest(path, params).map {
            // typeOf keeps generic arguments, so for MutableList<MediaItem> Gson builds a
            // list-of-MediaItem adapter rather than a raw list one; the converter gets the same
            // Java type.
            val adapter = Configs.gson.getAdapter(TypeToken.get(typeOf<T>().javaType))
            AesResponseBodyConverter(adapter, typeOf<T>().javaType).convert(it) as T
        }

    private fun doBuy() {
        // With no loaded detail there is nothing to buy, so the call returns silently.
        val detail = videoDetail ?: return
        val map = hashMapOf<String, Any>()
        detail.videoId?.apply {
            map["id"] = this
        }
        // The success handler casts the host, so this fragment must live inside a
        // ComicsDetailActivity or the cast throws.
        post<ResultBean>(if (isComics) "comics/doBuy" else "novel/doBuy", map)
            .lifecycle(this, {
                // The host reloads the detail, so the bought chapters show as open.
                ToastUtil.show("购买成功")
                (requireActivity() as ComicsDetailActivity).retry()
            })
    }

    override fun initViews() {
        bodyBinding {
            rvChapter.linear()
            rvChapter.adapter = chapterAdapter
            rvComics.grid(3)
            // The 8 dp spacing is converted to pixels for the grid divider.
            rvComics.dividerSpace(SizeUtils.dp2px(8f), DividerOrientation.GRID)
            rvComics.adapter = comicsAdapter
        }
    }

    override fun retry() {
        val map = hashMapOf<String, Any>()
        videoDetail?.videoId?.apply {
            map["id"] = this
        }
        post<VideoDetail>(if (isComics) "comics/detail" else "novel/detail", map)
            .lifecycle(this, {
                // Bound as the host binds the first detail: the first three chapters, the
                // related grid and the rest.
                videoDetail = this
                // subList is a view of the original list: with ten chapters the list shows indices
                // 0 to 2, and with two chapters it shows both.
                chapters?.let { chapterAdapter.models = if (it.size > 3) it.subList(0, 3) else it }
                comicsAdapter.models = relatedItems
                setData(this)
            })
    }

    fun setData(detail: VideoDetail) {
        // The handlers built here capture this detail, so their clicks act on the detail given
        // here, not on videoDetail.
        bodyBinding(SetDataBinding(this, detail))
    }

    private class SetDataBinding(
        private val fragment: ComicsDetailFragment,
        private val detail: VideoDetail
    ) : (FragmentComicsDetailBinding) -> Unit {
        override fun invoke(binding: FragmentComicsDetailBinding) {
            binding.apply {
                // The banner container is hidden when the detail carries no ad.
                rlAd.isVisible = detail.ad != null
                ivAd.loadImage(detail.ad?.content)
                ivAd.onClick(SetDataAdClick(fragment, detail))
                btnChapter.onClick(SetDataChapterClick(fragment, detail))
                btnRefresh.onClick(SetDataRefreshClick(fragment, detail))
            }
        }
    }

    private class SetDataAdClick(
        private val fragment: ComicsDetailFragment,
        private val detail: VideoDetail
    ) : (View) -> Unit {
        override fun invoke(it: View) {
            AdRouter.openLink(fragment.requireContext(), detail.ad?.link)
        }
    }

    private class SetDataChapterClick(
        private val fragment: ComicsDetailFragment,
        private val detail: VideoDetail
    ) : (View) -> Unit {
        override fun invoke(it: View) {
            val context = fragment.requireContext()
            val intent = Intent(context, ChapterActivity::class.java)
            // orEmpty means a missing id or name reaches ChapterActivity as an empty string, not
            // null.
            intent.putExtra("id", detail.videoId.orEmpty())
            intent.putExtra("title", detail.videoName.orEmpty())
            intent.putExtra("is_comics", fragment.isComics)
            context.startActivity(intent)
        }
    }

    private class SetDataRefreshClick(
        private val fragment: ComicsDetailFragment,
        private val detail: VideoDetail
    ) : (View) -> Unit {
        override fun invoke(it: View) {
            // Only novels reload the related list; for comics this button does nothing.
            if (!fragment.isComics) {
                // The detail's related filter becomes the search parameters, and a loading dialog
                // shows while the search runs.
                val map = detail.relatedFilter.toParamMap()
                fragment.post<MutableList<MediaItem>>("novel/search", map)
                    .lifecycleLoadingDialog(fragment, SetDataRefreshLoaded(fragment))
            }
        }
    }

    private class SetDataRefreshLoaded(
        private val fragment: ComicsDetailFragment
    ) : (MutableList<MediaItem>) -> Unit {
        override fun invoke(list: MutableList<MediaItem>) {
            // The result replaces the whole related grid, so an empty result empties it.
            fragment.comicsAdapter.models = list
        }
    }

}
