// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), which is not served here: written
// from this project's callers, which only read its option category constant.
package tv.danmaku.ijk.media.player

/**
 * Keeps only the format option category. The real ijkplayer class is a complete media player; this
 * stub has no constructor arguments or playback methods.
 */
class IjkMediaPlayer {
    companion object {
        const val OPT_CATEGORY_FORMAT = 1
    }
}
