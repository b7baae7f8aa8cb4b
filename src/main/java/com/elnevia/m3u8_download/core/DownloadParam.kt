/*
 * Describes one download and where its files go. The local playlist path is derived from saveDir,
 * isInvalid rejects a param that lacks an id or a link, and File.clear removes a task's folder.
 */
package com.elnevia.m3u8_download.core

import java.io.File

/** What a task downloads ([m3u8Link], [cover]) and where: into [saveDir], as the playlist [filePath]. */
class DownloadParam(
    var m3u8Link: String,
    val cover: String,
    val taskId: String,
    val name: String,
    val saveDir: String,
) {
    /** The local playlist written once every file is on disk. */
    val filePath: String
        get() = saveDir + File.separator + "local.m3u8"
}

/** A task without an id or a playlist url cannot download. */
fun isInvalid(param: DownloadParam): Boolean = param.taskId.isEmpty() || param.m3u8Link.isEmpty()

/** Deletes this file or folder with all it holds. */
fun File.clear() {
    deleteRecursively()
}
