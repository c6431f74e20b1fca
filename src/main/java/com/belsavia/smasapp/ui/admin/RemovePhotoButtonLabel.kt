/*
 * Renders the fixed "Remove photo" label inside a button row, colored with the current theme's
 * error color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.RemovePhotoButtonLabel() {
    Text("Remove photo", color = MaterialTheme.colorScheme.error)
}
