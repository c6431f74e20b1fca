/*
 * Draws a down-arrow icon that is turned through a graphics layer driven by rotation state. Its
 * accessibility label names the jump direction from the near-bottom flag.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.material.icons.filled.KeyboardArrowDown

@Composable
internal fun JumpButtonContent(
    jumpArrowRotation: State<Float>,
    isNearBottom: State<Boolean>
) {
    Icon(
        imageVector = Icons.Filled.KeyboardArrowDown,
        contentDescription = if (isNearBottom.value) "Jump to top" else "Jump to bottom",
        modifier = Modifier.graphicsLayer(remember(jumpArrowRotation) {
            JumpArrowRotationLayer(
                jumpArrowRotation
            )
        })
    )
}
