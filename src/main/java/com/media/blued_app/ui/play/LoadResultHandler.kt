package com.media.blued_app.ui.play

import com.media.blued_app.entity.VideoDetail

internal class LoadResultHandler(
    private val viewModel: VideoViewModel,
) : Function1<VideoDetail, Unit> {
    override fun invoke(detail: VideoDetail) {
        // postValue may be called off the main thread; observers see only the latest value per
        // field.
        viewModel.videoDetail.postValue(detail)
        // With null or empty links, videoLine keeps its previous value; otherwise the selected
        // link, else the first, is the current one.
        if (!detail.links.isNullOrEmpty()) {
            viewModel.videoLine.postValue(detail.links.firstOrNull { it.isSelected } ?: detail.links.first())
        }
        viewModel.favoriteState.postValue(detail.hasFavorite)
        viewModel.loveState.postValue(detail.hasLove)
    }
}
