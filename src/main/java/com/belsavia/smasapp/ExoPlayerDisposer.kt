/*
 * Cleans up an ExoPlayer when its disposable effect leaves composition, stopping playback and then
 * releasing the player, so it can be returned from a DisposableEffect block.
 */
package com.belsavia.smasapp

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

internal class ExoPlayerDisposer(
    private val exoPlayer: ExoPlayer,
    private val activity: Activity?,
    private val isFullscreen: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.stop()
        exoPlayer.release()
        // Leaving while in fullscreen restores the portrait orientation.
        if (isFullscreen.value) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
