/*
 * Renders a fixed string as bold medium-label text in the admin text colour, padded 14dp
 * horizontally and 7dp vertically; callers build an instance and invoke it inside a composition.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class AdminTextContent(private val text: String) {
    @Composable
    operator fun invoke() {
        Text(
            text = text,
            color = AdminColors.textColor(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 7.dp)
        )
    }
}
