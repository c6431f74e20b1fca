/*
 * Fills a dropdown menu with one item per converter unit, each labelled by UnitOptionText. Each
 * item's click is a SelectIndexAndClose built from onSelect, the unit's index and the expanded
 * state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.ToolConverterUnit

class UnitsDropdownContent(
    private val units: List<ToolConverterUnit>,
    private val onSelect: (Int) -> Unit,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        for ((i, t) in units.withIndex()) {
            DropdownMenuItem(
                text = { UnitOptionText(t)() },
                onClick = remember(onSelect, i) { SelectIndexAndClose(onSelect, i, expanded) },
            )
        }
    }
}
