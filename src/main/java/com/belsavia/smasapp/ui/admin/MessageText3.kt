/*
 * Shows a message in small body text with the error-container foreground color and 10dp padding on
 * all sides.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padded message text.
 */
@Composable
fun MessageText3(message: String) {
    run {
        // The text draws no background, so the caller must supply a matching error-container
        // surface.
        Text(
            text = message,
            modifier = Modifier.padding(10.dp),
            color = MaterialTheme.colorScheme.onErrorContainer,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
