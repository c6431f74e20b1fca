package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Builds a dropdown's items: an optional empty-selection entry first, then one entry per option in
 * list order.
 */
class DropdownMenuContent(
    private val allowEmptySelection: Boolean,
    private val expanded: MutableState<Boolean>,
    private val onClearSelection: () -> Unit,
    private val options: List<String>,
    private val emptySelectionLabel: String,
    private val onSelect: (String) -> Unit,
    private val optionLabel: (String) -> String,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        if (allowEmptySelection) {
            DropdownMenuItem(
                text = EmptySelectionText(emptySelectionLabel),
                onClick = remember(expanded, onClearSelection) {
                    CollapseAndClearSelectionAction(onClearSelection, expanded)
                },
            )
        }
        // An empty options list leaves only the empty-selection entry, or nothing when
        // allowEmptySelection is false.
        options.forEach { option ->
            DropdownMenuItem(
                text = OptionLabelText(optionLabel, option),
                onClick = remember(expanded, onSelect, option) {
                    OptionSelectHandler(onSelect, option, expanded)
                },
            )
        }
    }
}
