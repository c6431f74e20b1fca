/*
 * Renders the bold label for an agree button, which switches to a saving text while isSaving is
 * true.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun AgreeButtonLabel(isSaving: Boolean) {
    Text(
        text = if (isSaving) "Saving..." else "I agree",
        fontWeight = FontWeight.Bold
    )
}
