/*
 * Builds a column content lambda that shows an error message in the theme's error colour above a
 * rounded retry button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The function is not composable itself: it captures displayedError and onRetry and returns the
 * lambda, which the caller places inside a ColumnScope container.
 */
internal fun ErrorCardContent(
    displayedError: String?,
    onRetry: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A null error shows as empty text, while the retry button stays visible.
        val text = displayedError ?: ""
        Text(
            text = text,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
        Button(
            onClick = onRetry,
            shape = RoundedCornerShape(10.dp),
            content = { RetryButtonLabel() }
        )
    }
}
