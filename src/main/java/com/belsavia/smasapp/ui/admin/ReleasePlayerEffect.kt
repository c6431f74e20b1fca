/*
 * Body for a Compose DisposableEffect. It returns a PlayerReleaseCallback bound to the given
 * ExoPlayer, and Compose disposes that result when the effect leaves composition or its keys
 * change.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer

class ReleasePlayerEffect(private val exoPlayer: ExoPlayer): Function1<DisposableEffectScope,
        DisposableEffectResult> {
    public override fun invoke(scope: DisposableEffectScope):
            DisposableEffectResult {
        return PlayerReleaseCallback(exoPlayer)
    }
}
