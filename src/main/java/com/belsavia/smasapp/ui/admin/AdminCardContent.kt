/*
 * Renders an informational card body: a tinted circular info icon above a bold title and a smaller
 * description, stacked in one full-width padded column. Both strings are fixed when the instance
 * is built, and each invocation draws them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Holds the two strings the card shows; to show different text, build a new instance.
 */
class AdminCardContent(
    private val title: String,
    private val description: String,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Children are left-aligned with 7 dp between them, inside 18 dp side padding and 24 dp
        // top and bottom padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(7.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The primary color at 10% alpha gives a faint circular backdrop behind the icon.
            Surface(
                shape = CircleShape,
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
            ) {
                // A null content description leaves this icon out of accessibility announcements.
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null,
                )
            }
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold,
                color = onSurfaceColor(),
            )
            Text(
                text = description,
                style = MaterialTheme.typography.bodySmall,
                color = onSurfaceVariantColor(),
                textAlign = TextAlign.Center,
            )
        }
    }
}
