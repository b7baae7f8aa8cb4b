// Stand-in for GSYVideoPlayer's ExoPlayerCacheManager (tv.danmaku.ijk.media.exo2), which is not served
// here: written from this project's callers, which only pass its class to CacheFactory.
package tv.danmaku.ijk.media.exo2

/**
 * An empty class with no members or supertype. GSYVideoPlayer's real class manages ExoPlayer's
 * media cache.
 */
class ExoPlayerCacheManager
