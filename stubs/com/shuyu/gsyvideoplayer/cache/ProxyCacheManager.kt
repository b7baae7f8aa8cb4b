// Stand-in for GSYVideoPlayer's ProxyCacheManager (com.shuyu.gsyvideoplayer.cache), which is not served
// here: written from this project's callers, which only pass its class to CacheFactory.
package com.shuyu.gsyvideoplayer.cache

class ProxyCacheManager
