/*
 * Draws a delete icon tinted with the theme's error color and described as Remove row, so screen
 * readers announce its purpose.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
private fun RemoveRowContent() {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = "Remove row",
        tint = MaterialTheme.colorScheme.error
    )
}
