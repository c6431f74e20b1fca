/*
 * Renders a 32dp button that, when tapped, runs ExitFullscreenAction with the player, the
 * activity, and the fullscreen and inline-playback states.
 */
package com.belsavia.smasapp

import android.app.Activity
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

@Composable
internal fun VideoPlayerOverlay(
    exoPlayer: ExoPlayer,
    activity: Activity,
    isFullscreen: MutableState<Boolean>,
    playInline: MutableState<Boolean>
) {
    // Wrapping the call in a lambda defers it until a click, and the shared states are passed
    // through as they are.
    val exitFullscreen: () -> Unit = { ExitFullscreenAction(exoPlayer, activity, isFullscreen, playInline) }
    IconButton(
        onClick = exitFullscreen,
        modifier = Modifier.size(32.dp),
        content = LambdaRegistry.lambda_66
    )
}
