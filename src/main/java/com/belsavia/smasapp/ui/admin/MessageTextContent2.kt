/*
 * Renders a message string as small, error-colored text with 12 dp padding, using the current
 * MaterialTheme's color scheme and typography.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MessageTextContent2(message: String) {
    Text(
        text = message,
        modifier = Modifier.padding(12.dp),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodySmall,
    )
}
