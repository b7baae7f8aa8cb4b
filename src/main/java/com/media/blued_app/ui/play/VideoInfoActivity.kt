/*
 * Shows one video's info screen. The video id comes from the launching intent and is posted to the
 * detail endpoint, and the reply is decrypted and parsed into a VideoDetail. That detail fills the
 * cover, the text fields, the tags, a grid of related videos and a horizontal list of lines.
 * initData calls retry, which is also the reload path. The loaded detail is kept in videoDetail so
 * that taps on a line row can read its videoId.
 */
package com.media.blued_app.ui.play

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.media.blued_app.adapter.MediaAdapter
import com.media.blued_app.binding.bindTags
import com.media.blued_app.databinding.ActivityVideoinfoBinding
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.entity.VideoLine
import com.media.blued_app.ext.loadImage
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.net.converter.AesResponseBodyConverter
import com.media.blued_app.ui.mine.child.HistoryActivity
import com.media.blued_app.ui.search.SearchActivity
import com.media.common.base.Configs
import com.media.common.base.core.BaseActivity
import com.media.common.base.ext.lifecycle
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class VideoInfoActivity : BaseActivity<ActivityVideoinfoBinding>() {

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, VideoInfoActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra gives an empty id, and that empty id is still sent with the request.
     */
    private val videoId: String by lazy { intent.getStringExtra("id") ?: "" }
    
    private val mediaAdapter by lazy {
        MediaAdapter("4").apply {
            onClick(R.id.root) {
                val media = getModel<MediaItem>()
                // Finishing before starting replaces the current screen with the related video's
                // screen rather than stacking another copy on top.
                finish()
                start(this@VideoInfoActivity, media.id)
            }
        }
    }

    private var videoDetail: VideoDetail? = null

    override fun initViews() = bodyBinding {
        header.btnSearch.onClick {
            SearchActivity.start(this@VideoInfoActivity)
        }
        header.btnHistory.onClick {
            launchActivity(HistoryActivity::class)
        }
        // Related videos use a 3-column grid with 8dp spacing; the lines list below scrolls
        // horizontally.
        rvVideo.grid(3).divider(SizeUtils.dp2px(8f), DividerOrientation.GRID)
        rvVideo.adapter = mediaAdapter
        rvNum.linear(RecyclerView.HORIZONTAL).divider(SizeUtils.dp2px(8f), DividerOrientation.VERTICAL).setup {
            addType<VideoLine> { R.layout.item_anthology_horizontal }
            onClick(R.id.root) {
                // Lines without a linkId ignore the tap. The rows only exist after a load, so
                // videoDetail is set by then.
                getModel<VideoLine>().linkId?.let { id ->
                    VideoDetailActivity.start(this@VideoInfoActivity, videoDetail?.videoId!!, id)
                }
            }
        }

        play.onClick {
            // Uses the intent id rather than videoDetail, so the button works even before the
            // detail has loaded; no line id is passed.
            VideoDetailActivity.start(this@VideoInfoActivity, videoId, null)
        }
    }

    override fun initData() {
        retry()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun retry() {
        val params = hashMapOf<String, Any>(
            "id" to videoId,
        )

        // Decrypt and parse each response body into a VideoDetail
        val detailFlow: Flow<VideoDetail> = RequestRepository.postRequest("movie/detail", params)
            .map { body ->
                val gson = Configs.gson
                // Builds a Gson adapter for VideoDetail so the converter can decrypt and parse the
                // body; the cast assumes the converter returns that type.
                val adapter = gson.getAdapter(TypeToken.get(typeOf<VideoDetail>().javaType))
                AesResponseBodyConverter(adapter, typeOf<VideoDetail>().javaType).convert(body) as VideoDetail
            }

        // The lambda runs with the loaded VideoDetail as receiver, so the bare names below
        // (imageX, links, tags) are its members.
        detailFlow.lifecycle(this, {
            videoDetail = this
            bodyBinding {
                imgCover.loadImage(imageX)
                tvName.text = videoName
                tvCate.text = categories
                tvClick.text = clickUrl
                tvScore.text = score
                // With commentCount 25 this shows "25次评分".
                tvComment.text = "${commentCount}次评分"

                rvTag.bindTags(tags)

                mediaAdapter.models = relationVideos

                // 集数线路
                tag.isVisible = hasMultipleLines()
                rvNum.isVisible = hasMultipleLines()
                rvNum.models = links
                if (hasMultipleLines()) {
                    // indexOfFirst gives -1 when no line is selected, and coerceAtLeast turns that
                    // into 0. For example, if the third line is selected, the list scrolls to
                    // index 2; if none is selected, it stays at the first line.
                    rvNum.scrollToPosition(links!!.indexOfFirst { it.isSelected }.coerceAtLeast(0))
                }
            }
        })
    }

    override fun isImmersionEnabled(): Boolean = true
    /**
     * The layout supplies its own header with search and history buttons instead of the base title
     * bar.
     */
    override fun useTitleBar(): Boolean = false
}
