package com.belsavia.smasapp.ui.student.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import components.ProgressGrid

/**
 * Re-invokes the two-column progress grid with the same arguments.
 */
@Composable
fun progressGridFunction(
    spacing: Dp,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Forwards spacing, modifier and content unchanged to the grid.
    ProgressGrid(spacing, modifier, content)
}
