/*
 * Renders the "Refresh" label inside a row, such as a button's content.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.RefreshButtonLabel() {
    Text("Refresh")
}
