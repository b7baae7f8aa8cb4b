/*
 * Copies a favourite response's status into favoriteState.
 */
package com.media.blued_app.ui.play

import com.media.blued_app.entity.ResultBean

internal class FavoriteResultHandler(
    private val viewModel: VideoViewModel,
) : Function1<ResultBean, Unit> {
    override fun invoke(result: ResultBean) {
        // LiveData.setValue requires the main thread.
        viewModel.favoriteState.value = result.status
    }
}
