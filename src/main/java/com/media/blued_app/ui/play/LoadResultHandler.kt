package com.media.blued_app.ui.play

import com.media.blued_app.entity.VideoDetail

internal class LoadResultHandler(
    private val viewModel: VideoViewModel,
) : Function1<VideoDetail, Unit> {
    override fun invoke(detail: VideoDetail) {
        // postValue may be called off the main thread; observers see only the latest value per
        // field.
        viewModel.videoDetail.postValue(detail)
        // With null or empty links, videoLine keeps its previous value; otherwise the first link
        // is selected.
        if (!detail.links.isNullOrEmpty()) {
            viewModel.videoLine.postValue(detail.links?.first())
        }
        viewModel.favorite.postValue(detail.favorite)
        viewModel.love.postValue(detail.hasLove)
    }
}
