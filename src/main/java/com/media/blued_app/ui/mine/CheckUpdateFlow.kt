/*
 * Turns a Flow of ResponseBody into a Flow of SystemInfo. Each call to collect collects upstream
 * once, decoding through CheckUpdateCollector.
 */
package com.media.blued_app.ui.mine

import com.media.blued_app.entity.SystemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class CheckUpdateFlow(private val upstream: Flow<ResponseBody>) : Flow<SystemInfo> {
    override suspend fun collect(collector: FlowCollector<SystemInfo>) {
        upstream.collect(CheckUpdateCollector(collector))
    }
}
