/*
 * Supplies the "Retry" text label used as a button's row content.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.RetryButtonContent8() {
    Text("Retry")
}
