/*
 * Draws a label supplied by the caller inside a row, limited to a single line.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

@Composable
private fun RowScope.drawOutlinedLabel(label: String) {
    Text(label, maxLines = 1)
}
