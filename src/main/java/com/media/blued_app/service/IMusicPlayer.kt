/*
 * Binder contract between the audio screen and AudioService: play starts a chapter and the other
 * calls act on the current one, answering 0 or doing nothing until it is prepared.
 */
package com.media.blued_app.service

/** What the audio novel screen asks of the bound player. Positions and durations are in milliseconds. */
interface IMusicPlayer {

    /** Plays [url] from its start; [prepareCallback] runs once it is ready and playing, [errorCallback] on failure. */
    fun play(url: String, prepareCallback: () -> Unit, errorCallback: () -> Unit)

    /** Pauses a playing chapter, resumes a paused one. */
    fun pause()

    fun isPlaying(): Boolean

    fun getCurrentPosition(): Int

    fun getDuration(): Int

    fun seekTo(position: Int)

    fun getSpeed(): Float

    fun setSpeed(speed: Float)
}
