/*
 * Leaves fullscreen video playback. It pauses playback and requests orientation 1 only if
 * fullscreen was on. It then resets both the fullscreen and inline-play flags to false.
 */
package com.belsavia.smasapp

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class ExitFullscreenAction(
    private val exoPlayer: ExoPlayer,
    private val activity: Activity?,
    private val isFullscreen: MutableState<Boolean>,
    private val playInline: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        exoPlayer.playWhenReady = false
        if (isFullscreen.value) {
            activity?.setRequestedOrientation(1)
        }
        isFullscreen.value = false
        playInline.value = false
    }
}
