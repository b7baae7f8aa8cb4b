// Stand-in for GSYVideoPlayer's CacheFactory (com.shuyu.gsyvideoplayer.cache), which is not served here:
// written from this project's callers. Keeps the chosen cache manager class; nothing is cached.
package com.shuyu.gsyvideoplayer.cache

object CacheFactory {
    private var cacheManager: Class<*>? = null

    @JvmStatic
    fun getCacheManager(): Class<*>? = cacheManager

    @JvmStatic
    fun setCacheManager(cacheManager: Class<*>) {
        this.cacheManager = cacheManager
    }
}
