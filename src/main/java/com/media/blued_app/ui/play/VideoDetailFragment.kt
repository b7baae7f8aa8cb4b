/*
 * Shows a video's detail pane from the view model's videoDetail, loveState and favoriteState,
 * filling in ads, title, counts, tags, related videos and the episode list. Taps on share,
 * favorite and love go to the host or the view model. Picking a related video or another episode
 * finishes the host activity and opens a new screen. Download posts movie/doDownload with the
 * current video id, converts the reply through a PermissionCheck flow, and then starts a local
 * download of the URL the host's player holds.
 */
package com.media.blued_app.ui.play

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.elnevia.m3u8_download.VideoCache
import com.elnevia.m3u8_download.createDownloadTask
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.media.blued_app.AdRouter
import com.media.blued_app.adapter.MediaAdapter
import com.media.blued_app.binding.bindAdBannerDefaults
import com.media.blued_app.binding.bindTags
import com.media.blued_app.databinding.FragmentVideoDetailBinding
import com.media.blued_app.dialog.AnthologyFragment
import com.media.blued_app.entity.AdBean
import com.media.blued_app.entity.MediaItem
import com.media.blued_app.entity.VideoDetail
import com.media.blued_app.entity.VideoLine
import com.media.blued_app.ext.showDialog
import com.media.blued_app.ext.onClick
import com.media.blued_app.net.RequestRepository
import com.media.blued_app.ui.mine.ShareActivity
import com.media.common.base.core.BaseVmFragment
import com.media.common.base.ext.lifecycle
import com.media.common.base.util.ToastUtil
import com.qnmd.amldj.hv02rh.R
import kotlinx.coroutines.GlobalScope

class VideoDetailFragment :
    BaseVmFragment<FragmentVideoDetailBinding, VideoViewModel>() {

    /**
     * Holds the last value from viewModel.videoDetail. It stays null until the first emission and is read
     * later by click handlers and the download button.
     */
    var detail: VideoDetail? = null

    /**
     * Its models are replaced on each videoDetail emission. A tap finishes the host and then opens
     * VideoInfoActivity for the item's id. finish() does not destroy the activity at once, so
     * requireContext() still works on the next line.
     */
    private val mediaAdapter: MediaAdapter by lazy {
        MediaAdapter("4").apply {
            onClick(R.id.root) {

                val data = getModel<MediaItem>()

                activity?.finish()

                VideoInfoActivity.start(requireContext(),data.id)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindEvent() {
        bodyBinding {
            tvShare.onClick {
                ShareActivity.start(requireContext())
            }

            tvCollect.onClick {
                viewModel.favorite()
            }

            tvLove.onClick {
                viewModel.love()
            }

            // The dialog opens only once the loaded detail has links. Picking an entry without a
            // linkId does nothing.
            imgMore.onClick {
                viewModel.videoDetail.value?.links?.let {
                    AnthologyFragment(it) {
                        linkId?.let { id ->
                            activity?.finish()
                            // The !! throws unless the videoDetail observer has already stored
                            // detail.
                            VideoDetailActivity.start(requireContext(), detail?.videoId!!, id)
                        }
                    }.showDialog(childFragmentManager, "AnthologyFragment")
                }
            }
        }

        viewModel.videoDetail.observe(this) {

            // Each emission replaces detail, and the !! makes a null emission throw instead of
            // keeping the old value.
            detail = it!!

            bodyBinding {
                flAd.isVisible = !it.ads.isNullOrEmpty()

                // The value "1" shows the ads as one FIT_XY banner. Any other value, null
                // included, shows a five-column grid whose taps open each ad's link through
                // AdRouter. That grid is set up again on every emission.
                if (it.showAdMethod == "1") {
                    ivAd.isVisible = true
                    rvAd.isVisible = false
                    ivAd.bindAdBannerDefaults(it.ads, scaleType = ImageView.ScaleType.FIT_XY)

                } else {
                    ivAd.isVisible = false
                    rvAd.isVisible = true
                    rvAd.grid(5)
                    rvAd.setup {
                        addType<AdBean>(R.layout.item_ad_v)
                        onClick(R.id.root) {
                            AdRouter.openLink(requireContext(), getModel<AdBean>().link)
                        }
                    }.models = it.ads
                }
                tvTitle.setText(it.videoName)
                tvDuration.setText("完整版时长" + it.duration)
                tvClick.setText("播放" + it.clickUrl + "次")
                tvCollect.setText(if (it.hasFavorite) "已收藏" else "收藏")
                llCate.bindTags(it.tags)
                mediaAdapter.models = it.relationVideos

                // All three episode views share one visibility rule, but links is bound to the
                // list either way.
                anthology.isVisible = it.hasMultipleLines()
                imgMore.isVisible = it.hasMultipleLines()
                rvAnthology.isVisible = it.hasMultipleLines()
                rvAnthology.models = it.links

                // Falls back to favorite when love is null.
                tvLove.setText(it.love ?: it.favorite)

                // 滚到选中剧集
                if (it.hasMultipleLines()) {
                    // indexOfFirst gives -1 when no line is selected, and coerceAtLeast turns that
                    // into 0. For example, with the third of four links selected the list scrolls
                    // to 2, and with none selected it scrolls to 0. The !! assumes links is
                    // non-null whenever hasMultipleLines() is true.
                    val selectedIndex = it.links!!.indexOfFirst { line -> line.isSelected }.coerceAtLeast(0)
                    rvAnthology.scrollToPosition(selectedIndex)
                }
            }
        }

        viewModel.loveState.observe(this) {
            binding.tvLove.isSelected = it
        }
        // This observer can overwrite the label set from videoDetail, keeping the text and
        // selected state in step.
        viewModel.favoriteState.observe(this) {
            binding.apply {
                tvCollect.isSelected = it
                tvCollect.setText(if (it) "已收藏" else "收藏")
            }
        }
    }

    override fun initViews() {
        binding.rvVideo.apply {
            grid(3).divider(SizeUtils.dp2px(8f), DividerOrientation.GRID)
        }
        binding.rvVideo.adapter = mediaAdapter
        bodyBinding {
            rvAnthology.apply {
                linear(orientation = RecyclerView.HORIZONTAL).divider(
                    SizeUtils.dp2px(8f), DividerOrientation.VERTICAL
                )

                setup {
                    addType<VideoLine>(R.layout.item_anthology_horizontal)
                    onClick(R.id.root) {
                        // An entry without a linkId ignores the tap. Otherwise the host finishes
                        // and VideoDetailActivity reopens for the same videoId with the chosen
                        // link, which needs detail to be loaded.
                        getModel<VideoLine>().linkId?.let { id ->
                            activity?.finish()
                            VideoDetailActivity.start(requireContext(), detail?.videoId!!, id)
                        }
                    }
                }
            }
        }

        // Both branches send the same request and run the same success step. Below Android 10,
        // WRITE_EXTERNAL_STORAGE must be granted first.
        binding.tvDownload.onClick {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {  // 适配android 10以上存储方式,不需要权限
                val params = HashMap<String, Any>()
                // If detail or its videoId is still null, the request is sent without an id.
                detail?.videoId?.let { id -> params["id"] = id }
                PermissionCheckFlow(
                    RequestRepository.postRequest("movie/doDownload", params)
                ).lifecycle(this@VideoDetailFragment, {
                    ToastUtil.show("添加离线缓存成功!")
                    // This cast requires the fragment to be hosted by VideoDetailActivity.
                    val currentUrl = (activity as VideoDetailActivity).binding.playerView.currentUrl.value
                    // Built from detail's videoId, image and name, so detail must be loaded; the
                    // task is started right away.
                    GlobalScope.createDownloadTask(
                        VideoCache(
                            detail?.videoId!!,
                            currentUrl,
                            detail?.imageX, detail?.videoName
                        )
                    ).start()

                })
            } else {
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(PermissionUtils.SingleCallback { isAllGranted, _, _, _ ->
                        if (isAllGranted) {
                            val params = HashMap<String, Any>()
                            detail?.videoId?.let { id -> params["id"] = id }
                            PermissionCheckLambdaFlow(
                                RequestRepository.postRequest("movie/doDownload", params)
                            ).lifecycle(this@VideoDetailFragment, {
                                ToastUtil.show("添加离线缓存成功!")
                                val currentUrl = (activity as VideoDetailActivity).binding.playerView.currentUrl.value
                                GlobalScope.createDownloadTask(
                                    VideoCache(
                                        detail?.videoId!!,
                                        currentUrl,
                                        detail?.imageX, detail?.videoName
                                    )
                                ).start()

                            })
                        }
                    })
                    .request()
            }


        }
    }
}
