/*
 * Renders the bold label for a remove button, which shows a progress text while isSending is true.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun RemoveButtonLabel(isSending: Boolean) {
    Text(
        text = if (isSending) "Removing..." else "Remove",
        fontWeight = FontWeight.Bold
    )
}
