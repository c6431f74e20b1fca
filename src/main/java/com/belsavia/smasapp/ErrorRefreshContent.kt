/*
 * Returns a composable that shows an error message above a Refresh button, spaced 10dp apart
 * inside 16dp padding.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun ErrorRefreshContent(
    visuals: AppVisuals,
    errorMessage: String,
    onRefresh: () -> Unit,
    isLoading: Boolean
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = errorMessage,
            color = visuals.textColor,
            style = MaterialTheme.typography.bodySmall
        )
        // The button is disabled while isLoading is true, so taps during a load do not call
        // onRefresh again.
        Button(
            onClick = onRefresh,
            enabled = !isLoading,
            shape = RoundedCornerShape(12.dp),
            content = { Text("Refresh") }
        )
    }
}
