/*
 * Shows a 32 dp icon button whose icon reflects the fullscreen state. Clicking it toggles
 * fullscreen for the given activity.
 */
package com.belsavia.smasapp

import android.app.Activity
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun FullscreenScaffoldContent(
    activity: Activity,
    isFullscreen: MutableState<Boolean>
) {
    IconButton(
        onClick = {
            ToggleFullscreenAction(activity, isFullscreen)()
        },
        modifier = Modifier.size(32.dp)
    ) {
        FullscreenToggleIconContent(isFullscreen)
    }
}
