package com.media.blued_app.ui.mine

import com.media.blued_app.entity.SystemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckUpdateFlow : Flow<SystemInfo> {
    override suspend fun collect(collector: FlowCollector<SystemInfo>) {
        throw NullPointerException()
    }
}
