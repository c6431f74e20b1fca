/*
 * Supplies the "Close" text label used as a button's row content.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.CloseButtonContent4() {
    Text("Close")
}
