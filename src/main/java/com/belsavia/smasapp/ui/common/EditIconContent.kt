/*
 * Draws the standard edit pencil at 18dp as a decorative icon.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

/**
 * Icon tints with the surrounding content colour, so the pencil matches the button or row it sits
 * in.
 */
@Composable
internal fun EditIconContent() {
    // Small icon with no content description, so accessibility services skip it.
    Icon(
        imageVector = Icons.Default.Edit,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
}
