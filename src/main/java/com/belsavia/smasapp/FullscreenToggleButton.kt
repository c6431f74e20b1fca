/*
 * Small white icon button that switches between portrait and landscape. It flips a shared
 * fullscreen flag and asks the activity for the matching orientation, and the icon and its label
 * follow the flag.
 */
package com.belsavia.smasapp

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun FullscreenToggleButton(activity: Activity?, isFullscreen: MutableState<Boolean>) {
    IconButton(
        onClick = {
            val newOrientation = if (isFullscreen.value) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            isFullscreen.value = !isFullscreen.value
            activity?.requestedOrientation = newOrientation
        },
        modifier = Modifier.size(32.dp)
    ) {
        Icon(
            if (isFullscreen.value) Icons.Default.FullscreenExit else Icons.Default.Fullscreen,
            contentDescription = if (isFullscreen.value) "Exit landscape" else "View landscape",
            modifier = Modifier.size(17.dp),
            tint = Color.White
        )
    }
}
