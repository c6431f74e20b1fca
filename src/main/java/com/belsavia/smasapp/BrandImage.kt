/*
 * Shows the fixed label Retry as text inside a row.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.Retry() {
    Text("Retry")
}
