/*
 * Keeps one MediaPlayer at a time for the bound screen. play releases the old player, builds a new
 * one and prepares it asynchronously; every other call acts only once the prepared listener has
 * set prepared. The chosen speed lives in the service and is reapplied whenever playback starts or
 * resumes, so a new player picks up the last speed. An error or the service's destruction releases
 * the player and clears prepared.
 */
package com.media.blued_app.service

import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Binder
import android.os.IBinder

/** Plays the audio novel's chapters with Android's MediaPlayer; the screen binds it and drives it through [MusicControl]. */
class AudioService : Service() {

    /**
     * The player is null before the first play, after an error and after release.
     */
    private var player: MediaPlayer? = null

    /** Whether the current chapter is prepared, so position, duration and seeking may be asked of it. */
    private var prepared = false

    /**
     * The speed is kept across chapters; 1 is normal speed.
     */
    private var speed = 1F

    override fun onBind(intent: Intent?): IBinder = MusicControl()

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    /**
     * prepared is cleared before the release, so the binder's getters stop asking the player
     * first.
     */
    private fun release() {
        prepared = false
        player?.release()
        player = null
    }

    inner class MusicControl : Binder(), IMusicPlayer {

        override fun play(url: String, prepareCallback: () -> Unit, errorCallback: () -> Unit) {
            // Frees any chapter still playing before the new one, so only one player ever exists.
            release()
            val mediaPlayer = MediaPlayer()
            player = mediaPlayer
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            // The player starts before the speed is set, for the reason applySpeed gives.
            mediaPlayer.setOnPreparedListener {
                prepared = true
                it.start()
                applySpeed(it)
                prepareCallback()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call a
            // completion listener.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                release()
                errorCallback()
                true
            }
            try {
                mediaPlayer.setDataSource(url)
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                release()
                errorCallback()
            }
        }

        override fun pause() {
            // With no player, or one not yet prepared, the toggle does nothing.
            val mediaPlayer = player?.takeIf { prepared } ?: return
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            } else {
                mediaPlayer.start()
                applySpeed(mediaPlayer)
            }
        }

        /**
         * Returns false while a chapter is still preparing.
         */
        override fun isPlaying(): Boolean = prepared && player?.isPlaying == true

        /**
         * Returns 0 while nothing is prepared, so the screen's progress shows the start.
         */
        override fun getCurrentPosition(): Int = player?.takeIf { prepared }?.currentPosition ?: 0

        override fun getDuration(): Int = player?.takeIf { prepared }?.duration ?: 0

        override fun seekTo(position: Int) {
            player?.takeIf { prepared }?.seekTo(position)
        }

        override fun getSpeed(): Float = speed

        override fun setSpeed(speed: Float) {
            this@AudioService.speed = speed
            // A paused or preparing player only has the speed stored; it takes effect at the next
            // start.
            player?.takeIf { prepared && it.isPlaying }?.let { applySpeed(it) }
        }

        /** The speed is set on a playing player only: on a paused one, setting playback params starts it. */
        private fun applySpeed(mediaPlayer: MediaPlayer) {
            mediaPlayer.playbackParams = PlaybackParams().setSpeed(speed)
        }
    }
}
