// Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer.player), which is not served here:
// written from this project's callers. Keeps the chosen player manager class; the engine is always
// GSYVideoManager's, which decodes nothing.
package com.shuyu.gsyvideoplayer.player

object PlayerFactory {
    private var playManager: Class<*>? = null

    @JvmStatic
    fun getPlayManager(): Class<*>? = playManager

    @JvmStatic
    fun setPlayManager(playManager: Class<*>) {
        this.playManager = playManager
    }
}
