/*
 * Renders one message in a Text whose colour is read from the current Material colour scheme:
 * onSurfaceVariant when empty is true, onSurface otherwise, with 14dp padding on every side.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padded explainer text; [empty] draws it in the muted variant colour. */
@Composable
fun EmptyStateText(text: String, empty: Boolean) {
    Text(
        text = text,
        color = if (empty) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
        modifier = Modifier.padding(14.dp)
    )
}
