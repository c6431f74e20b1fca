/*
 * Draws a print icon in the theme's primary color for an export control; with no visible text, its
 * content description gives screen readers the label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun ExportPointersPdfContent() {
    Icon(
        imageVector = Icons.Default.Print,
        contentDescription = "Export Pointers PDF",
        tint = MaterialTheme.colorScheme.primary,
    )
}
