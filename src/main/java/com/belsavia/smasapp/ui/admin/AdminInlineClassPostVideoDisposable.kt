/*
 * Lets a Compose disposable effect stop and then release its ExoPlayer when the effect leaves
 * composition or restarts.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

@Suppress("unused")
private class AdminInlineClassPostVideoDisposable(
    private val exoPlayer: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.stop()
        exoPlayer.release()
    }
}
