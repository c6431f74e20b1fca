/*
 * Draws the up-arrow icon for a move-up control, with "Move up" as its content description for
 * accessibility.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp

internal object MoveUpLabel {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.KeyboardArrowUp, "Move up")
    }
}
