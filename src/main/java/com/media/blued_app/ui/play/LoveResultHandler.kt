/*
 * Copies a like response's status into loveState with setValue, which needs the main thread.
 */
package com.media.blued_app.ui.play

import com.media.blued_app.entity.ResultBean

internal class LoveResultHandler(
    private val viewModel: VideoViewModel,
) : Function1<ResultBean, Unit> {
    override fun invoke(result: ResultBean) {
        viewModel.loveState.value = result.status
    }
}
