/*
 * A Flow typed to ResultBean whose collect emits nothing and throws NullPointerException on every
 * call.
 */
package com.media.blued_app.ui.play

import com.media.blued_app.entity.ResultBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowUpFlow : Flow<ResultBean> {
    override suspend fun collect(collector: FlowCollector<ResultBean>) {
        throw NullPointerException()
    }
}
