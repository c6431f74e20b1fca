/*
 * Renders a sort column header as the label directly followed by the arrow text, bold only when
 * column equals the active sortColumn and normal weight otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

class SortHeaderLabel(
    private val label: String,
    private val arrow: String,
    private val sortColumn: SortColumn,
    private val column: SortColumn
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "$label$arrow",
            fontWeight = if (sortColumn == column) FontWeight.Bold else FontWeight.Normal
        )
    }
}
