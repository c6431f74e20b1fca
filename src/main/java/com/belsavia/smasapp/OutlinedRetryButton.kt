/*
 * RowScope extension composable showing the fixed text "Retry"; callable only within a RowScope.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.OutlinedRetryButton() {
    Text("Retry")
}
