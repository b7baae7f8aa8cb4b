package com.elnevia.m3u8_download

import com.elnevia.m3u8_download.core.DownloadConfig
import com.elnevia.m3u8_download.core.DownloadParam
import com.elnevia.m3u8_download.core.DownloadTask
import com.elnevia.m3u8_download.helper.Default

import java.io.File

import kotlinx.coroutines.GlobalScope

fun GlobalScope.createDownloadTask(cache: VideoCache): DownloadTask {
    val config: DownloadConfig = DownloadConfig()
    // syncCache runs first, so a stored entry for the same task replaces url, cover and name
    // before they reach the param.
    cache.syncCache()
    // A null url, cover or name becomes an empty string. Files go under a folder named after the
    // task inside Default.downloadDir.
    val param: DownloadParam = DownloadParam(
        m3u8Link = cache.url?:"",
        cover = cache.cover?:"",
        taskId = cache.task,
        name = cache.name?:"",
        saveDir = Default.downloadDir + File.separator + cache.task,
    )
    val task: DownloadTask = DownloadTask(this, param, config)
    return config.taskManager.add(task)
}

/** The live task of [cache]'s id; a new one, kept from now on, when the id has none yet. */
fun GlobalScope.download(cache: VideoCache): DownloadTask = createDownloadTask(cache)
