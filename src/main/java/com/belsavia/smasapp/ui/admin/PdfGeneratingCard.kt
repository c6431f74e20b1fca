/*
 * Composable column-scoped card body shown while a result PDF is prepared. It stacks a centred
 * spinner in the primary colour above a bold title and a dimmer explanation line. All colours and
 * text styles come from the current MaterialTheme, so the card follows whichever colour scheme is
 * active.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

val PdfGeneratingCard: @Composable ColumnScope.() -> Unit = {
    // Applies 28 horizontal and 24 vertical padding around the column, and spaces the indicator
    // and both texts 14 apart.
    Column(
        modifier = Modifier.padding(horizontal = 28.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No progress value is passed, so the indicator is indeterminate and keeps spinning for as
        // long as the card is shown.
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary, strokeWidth = 4.dp)
        Text(
            "Generating PDF...",
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
        )
        // The secondary line uses onSurface at 0.72 alpha and has no bold weight, so it reads as
        // less prominent than the title above it.
        Text(
            "Please wait while the result PDF is being prepared.",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
