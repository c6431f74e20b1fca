/*
 * Composable button row content showing the label Retry.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.RetryButtonContent5() {
    Text("Retry")
}
