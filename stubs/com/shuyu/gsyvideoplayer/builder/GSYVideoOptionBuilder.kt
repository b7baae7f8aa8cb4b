// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (com.shuyu.gsyvideoplayer.builder), which is not
// served here: written from this project's callers. Collects player options and applies them in build().
package com.shuyu.gsyvideoplayer.builder

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GSYVideoOptionBuilder {
    private var showFullAnimation = true
    private var needLockFull = false
    private var autoFullWithSize = false
    private var startAfterPrepared = true
    private var mapHeadData: Map<String, String>? = null
    private var callBack: GSYSampleCallBack? = null

    fun setShowFullAnimation(showFullAnimation: Boolean) = apply { this.showFullAnimation = showFullAnimation }
    fun setNeedLockFull(needLockFull: Boolean) = apply { this.needLockFull = needLockFull }
    fun setAutoFullWithSize(autoFullWithSize: Boolean) = apply { this.autoFullWithSize = autoFullWithSize }
    fun setStartAfterPrepared(startAfterPrepared: Boolean) = apply { this.startAfterPrepared = startAfterPrepared }
    fun setMapHeadData(mapHeadData: Map<String, String>?) = apply { this.mapHeadData = mapHeadData }
    fun setVideoAllCallBack(callBack: GSYSampleCallBack?) = apply { this.callBack = callBack }

    fun build(player: StandardGSYVideoPlayer) {
        player.setShowFullAnimation(showFullAnimation)
        player.setNeedLockFull(needLockFull)
        player.setAutoFullWithSize(autoFullWithSize)
        player.setStartAfterPrepared(startAfterPrepared)
        player.setMapHeadData(mapHeadData)
        player.setVideoAllCallBack(callBack)
    }
}
