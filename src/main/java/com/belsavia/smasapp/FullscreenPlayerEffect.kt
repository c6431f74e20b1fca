/*
 * Bundles the player, the activity and the fullscreen flag into a function object that can serve
 * as a DisposableEffect body. Each call ignores the scope and returns a new
 * FullscreenPlayerDisposeResult built from those three values.
 */
package com.belsavia.smasapp

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class FullscreenPlayerEffect(
    private val exoPlayer: ExoPlayer,
    private val activity: Activity,
    private val isFullscreen: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        FullscreenPlayerDisposeResult(exoPlayer, activity, isFullscreen)
}
