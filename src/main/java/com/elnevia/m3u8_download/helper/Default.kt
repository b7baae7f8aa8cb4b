package com.elnevia.m3u8_download.helper

import android.content.Context
import com.tencent.mmkv.MMKV

/** Settings of the m3u8 download engine, set once by the application at start. */
object Default {
    lateinit var context: Context
    lateinit var mmkv: MMKV
    lateinit var externalFilesPath: String
    lateinit var dcimPath: String
    var maxTaskCount = 1
    var isDebug = false
}
