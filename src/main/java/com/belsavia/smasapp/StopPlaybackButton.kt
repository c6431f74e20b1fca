/*
 * Button that ends video playback. It pauses the player and returns the screen to portrait if it
 * was in landscape fullscreen. It then clears both the fullscreen and the inline-play flags that
 * the caller holds.
 */
package com.belsavia.smasapp

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun StopPlaybackButton(
    exoPlayer: ExoPlayer,
    activity: Activity?,
    isFullscreen: MutableState<Boolean>,
    playInline: MutableState<Boolean>
) {
    IconButton(
        onClick = {
            exoPlayer.pause()
            if (isFullscreen.value) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            isFullscreen.value = false
            playInline.value = false
        },
        modifier = Modifier.size(32.dp)
    ) {
        Icon(
            Icons.Default.Stop,
            contentDescription = "End playback",
            modifier = Modifier.size(17.dp),
            tint = Color.White
        )
    }
}
