/*
 * Plays short UI sounds one at a time through one shared MediaPlayer: each call stops and releases
 * the previous player before creating a new one.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import android.media.MediaPlayer

object UiSoundPlayer {
    private var player: MediaPlayer? = null
    private var lastSound: UiSound? = null
    private var lastSoundEpochMs: Long = 0L

    fun play(context: Context, sound: UiSound) {
        val now = System.currentTimeMillis()
        // Skip rapid repeats of the same sound.
        if (lastSound == sound && now - lastSoundEpochMs < 90L) return

        lastSound = sound
        lastSoundEpochMs = now

        player?.runCatching { stop() }
        player?.runCatching { release() }
        player = null

        runCatching {
            val mediaPlayer = MediaPlayer.create(context.applicationContext, sound.resId) ?: return
            player = mediaPlayer
            // The identity check keeps a finished older player from clearing a newer one.
            mediaPlayer.setOnCompletionListener { it.release(); if (player === it) player = null }
            mediaPlayer.setOnErrorListener { mp, _, _ ->
                mp.release()
                if (player === mp) player = null
                true
            }
            mediaPlayer.start()
        }
    }
}
