package com.media.blued_app.ui.play

import com.elnevia.m3u8_download.VideoCache
import com.elnevia.m3u8_download.createDownloadTask
import com.media.blued_app.entity.DownloadVideoInfo
import com.media.common.base.util.ToastUtil
import kotlinx.coroutines.GlobalScope

/** The server allowed the offline download of [fragment]'s video: it starts downloading what the player plays. */
internal class PermissionCheckAction(
    private val fragment: VideoDetailFragment,
) : Function1<DownloadVideoInfo, Unit> {
    override fun invoke(info: DownloadVideoInfo) {
        ToastUtil.show("添加离线缓存成功!")
        val detail = fragment.detail ?: return
        val currentUrl = (fragment.activity as VideoDetailActivity).binding.playerView.currentUrl.value
        GlobalScope.createDownloadTask(VideoCache(detail.videoId!!, currentUrl, detail.imageX, detail.videoName)).start()
    }
}
