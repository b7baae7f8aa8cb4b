/*
 * Holds the engine's global settings. The application must set the lateinit fields before any task
 * or folder uses them, because reading one unset throws.
 */
package com.elnevia.m3u8_download.helper

import android.content.Context
import com.tencent.mmkv.MMKV
import java.io.File

/** Settings of the m3u8 download engine, set once by the application at start. */
object Default {
    lateinit var context: Context
    lateinit var mmkv: MMKV
    lateinit var externalFilesPath: String
    lateinit var dcimPath: String
    /**
     * DownloadQueue reads this as the number of tasks allowed to run at once.
     */
    var maxTaskCount = 1
    var isDebug = false

    /** The folder holding one folder per download; downloads are written to it and listed from it. */
    val downloadDir: String
        get() = File(externalFilesPath, "m3u8").apply { mkdirs() }.path

    val cacheDir: String
        get() = downloadDir

    /** Where the downloads' records are kept. */
    fun storage(): MMKV = mmkv
}
