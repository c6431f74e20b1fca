/*
 * Shows the "Export" label at 13 sp, limited to one line, and can only be called inside a
 * RowScope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
private fun RowScope.ExportButtonContent() {
    Text(text = "Export", fontSize = 13.sp, maxLines = 1)
}
