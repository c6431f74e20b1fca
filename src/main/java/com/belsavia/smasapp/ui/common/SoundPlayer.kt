/*
 * Plays one sound effect at a time through a single shared MediaPlayer. Each play call stops and
 * releases the previous player before creating a new one. The completion and error listeners then
 * call back into onPlaybackComplete or onPlaybackError, which release the player that finished.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.media.MediaPlayer
import com.belsavia.smasapp.MediaCompletionListener
import com.belsavia.smasapp.MediaErrorListener

object SoundPlayer {
    private var player: MediaPlayer? = null
    private var lastSound: SoundEffect? = null
    private var lastSoundEpochMs: Long = 0L

    fun play(context: Context, sound: SoundEffect) {
        val now = System.currentTimeMillis()
        // Ignore the same sound requested again within 90 ms
        if (lastSound == sound && now - lastSoundEpochMs < 90L) {
            return
        }
        lastSound = sound
        lastSoundEpochMs = now
        // Stop and release are wrapped separately, so a stop that throws still lets the release
        // run.
        runCatching {
            player?.stop()
        }
        runCatching {
            player?.release()
        }
        player = null
        runCatching {
            // If create returns null, this return leaves play at once with player still null.
            val mp = MediaPlayer.create(context.applicationContext, sound.resId) ?: return
            player = mp
            mp.setOnCompletionListener(MediaCompletionListener(1, this))
            // The error counts as handled, so the completion listener is not called afterwards.
            mp.setOnErrorListener(MediaErrorListener(1, this))
            mp.start()
        }
    }

    fun onPlaybackComplete(finished: MediaPlayer) {
        finished.release()
        // The identity check stops a late callback from an older player from clearing a newer one.
        if (player === finished) player = null
    }

    fun onPlaybackError(errored: MediaPlayer) {
        errored.release()
        if (player === errored) player = null
    }
}
