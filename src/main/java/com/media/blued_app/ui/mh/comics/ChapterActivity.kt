/*
 * Lists the chapters of one comic or novel. The detail endpoint fills the adapter, and the
 * adapter's buy callback posts a purchase and then reloads the detail. Intent extras choose the
 * endpoint family, the item id and the title.
 */
package com.media.blued_app.ui.mh.comics

import androidx.recyclerview.widget.LinearLayoutManager
import com.media.blued_app.adapter.ChapterAdapter
import com.media.blued_app.databinding.ActivityChapterBinding
import com.media.blued_app.entity.ResultBean
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class ChapterActivity : BaseActivity<ActivityChapterBinding>() {

    companion object {

    }

    /**
     * Defaults to true, so the comics endpoints are used unless the extra is explicitly false.
     */
    private val isComicsLazy = lazy { intent.getBooleanExtra("is_comics", true) }

    private val isComics by isComicsLazy

    /**
     * Requires the "id" extra; the lazy read throws on first access if it is missing.
     */
    private val vidLazy = lazy { intent.getStringExtra("id")!! }

    private val vid by vidLazy

    private val titleStrLazy = lazy { intent.getStringExtra("title") }

    private val titleStr by titleStrLazy

    private val adapterLazy = lazy {
        ChapterAdapter(
            vid,
            supportFragmentManager,
            isComics,
        ) {
            // Called by the adapter for a purchase. On success it shows a toast and calls retry,
            // so the list is refreshed with the new chapter state.
            val api = if (isComics) "comics/doBuy" else "novel/doBuy"
            // Request parameters; null values are left out
            val params = HashMap<String, Any>()
            // vid is a non-null String, so "id" is always sent.
            for ((key, value) in arrayOf<Pair<String, Any?>>("id" to vid)) {
                if (value != null) {
                    params[key] = value
                }
            }
            val source: Flow<ResponseBody> =
                RequestRepository.postRequest(api, params)
            flow<ResultBean> { source.collect(BuyResultCollector(this)) }.lifecycle(this) {
                ToastUtil.show("购买成功")
                retry()
            }
        }
    }

    private val adapter by adapterLazy

    private val layoutManagerLazy = lazy {
        LinearLayoutManager(this)
    }

    private val layoutManager by layoutManagerLazy

    override fun initViews() {
        setTitleText(titleStr)
        titleBinding?.apply {
            titleRight.setBackgroundResource(R.drawable.icon_chapter_order)
            // Toggles the chapter order
            titleRight.onClick {
                // reversed() returns a new list, and a null list stays null. A second tap restores
                // the order, but any retry resets it to the server order.
                adapter.models = adapter.models?.reversed()
            }
        }
        // The layout manager and adapter are attached before the first load, so the result has a
        // view to fill.
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter
        retry()
    }

    /**
     * Also runs after each purchase. It picks the detail endpoint matching isComics.
     */
    override fun retry() {
        val api = if (isComics) "comics/detail" else "novel/detail"
        // Request parameters; null values are left out
        val params = HashMap<String, Any>()
        for ((key, value) in arrayOf<Pair<String, Any?>>("id" to vid)) {
            if (value != null) {
                params[key] = value
            }
        }
        val source: Flow<ResponseBody> =
            RequestRepository.postRequest(api, params)
        flow<VideoDetail> { source.collect(VideoDetailCollector(this)) }.lifecycle(this) {
            // Replaces the adapter's list with the chapters of the parsed detail.
            adapter.models = chapters
        }
    }
}
