/*
 * Supplies the fixed "Move to Bin" label as button content laid out in a row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.MoveToBinButtonContent() {
    Text(text = "Move to Bin")
}
