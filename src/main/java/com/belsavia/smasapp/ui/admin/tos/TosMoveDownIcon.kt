/*
 * Down-arrow icon for moving an item down. When canMoveDown is false, the same onSurfaceVariant
 * colour is drawn at 38% alpha, so the icon looks dimmed; the icon itself handles no clicks.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

class TosMoveDownIcon(private val canMoveDown: Boolean) {
    @Composable
    operator fun invoke() {
        Icon(
            Icons.Filled.KeyboardArrowDown,
            contentDescription = "Move down",
            tint = if (canMoveDown) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.38f)
        )
    }
}
