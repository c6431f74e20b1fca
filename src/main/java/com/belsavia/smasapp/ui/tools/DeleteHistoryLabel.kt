/*
 * Singleton composable that draws the "Delete history…" text in the theme's error colour, read
 * from MaterialTheme during composition.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private data object DeleteHistoryLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(
        text = "Delete history…",
        color = MaterialTheme.colorScheme.error,
    )
}
