/*
 * Supplies the fixed "Cancel" label as the content of a button laid out in a row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelButtonContent9() {
    Text(text = "Cancel")
}
