/*
 * Shows a padded, muted label and falls back to "None" when the label is null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class NoneLabelText(
    private val noneLabel: String?,
) {
    @Composable
    operator fun invoke() {
        // Only a null label falls back; any non-null string, blank included, is shown as it is.
        Text(
            text = noneLabel ?: "None",
            color = onSurfaceVariantColor(),
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp),
        )
    }
}
