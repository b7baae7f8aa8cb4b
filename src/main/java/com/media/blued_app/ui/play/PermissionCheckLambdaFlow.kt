/*
 * Flow wrapper that collects its upstream through PermissionCheckLambdaCollector, so collectors
 * get converted DownloadVideoInfo values instead of raw response bodies.
 */
package com.media.blued_app.ui.play

import com.media.blued_app.entity.DownloadVideoInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionCheckLambdaFlow(private val upstream: Flow<Any?>) : Flow<DownloadVideoInfo> {
    override suspend fun collect(collector: FlowCollector<DownloadVideoInfo>) {
        upstream.collect(PermissionCheckLambdaCollector(collector))
    }

}
