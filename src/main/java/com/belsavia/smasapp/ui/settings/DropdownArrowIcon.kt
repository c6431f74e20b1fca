/*
 * Draws a dropdown's up-arrow icon whose label and orientation follow the shared expanded state.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
internal fun DropdownArrowIcon(expanded: MutableState<Boolean>) {
    Icon(
        imageVector = Icons.Default.KeyboardArrowUp,
        contentDescription = if (expanded.value) "Collapse" else "Expand",
        modifier = Modifier.graphicsLayer {
            // Rotating 180 degrees in the graphics layer points the arrow down while expanded,
            // reusing one vector.
            rotationZ = if (expanded.value) 180f else 0f
        }
    )
}
