/*
 * Composable that forwards units, the selected index, onSelect, label and modifier unchanged to
 * UnitDropdown.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.ToolConverterUnit
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

private class UnitSelector(
    private val units: List<ToolConverterUnit>,
    private val selected: Int,
    private val onSelect: (Int) -> Unit,
    private val label: String,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // selected is fixed at construction, so showing a different selection needs a new
        // UnitSelector.
        UnitDropdown(units, selected, onSelect, label, modifier)
    }
}
