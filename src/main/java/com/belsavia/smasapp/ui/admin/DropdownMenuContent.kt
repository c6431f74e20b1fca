/*
 * Builds the body of a dropdown menu. When allowEmptySelection is set, an item labelled
 * emptySelectionLabel comes first. After it comes one item per option, in list order, each
 * labelled through optionLabel. Each item's click handler is built from expanded and either
 * onClearSelection or onSelect, and is remembered so recompositions reuse it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

fun DropdownMenuContent(
    allowEmptySelection: Boolean,
    expanded: MutableState<Boolean>,
    onClearSelection: () -> Unit,
    options: List<String>,
    emptySelectionLabel: String,
    onSelect: (String) -> Unit,
    optionLabel: (String) -> String,
): @Composable ColumnScope.() -> Unit = {
    if (allowEmptySelection) {
        DropdownMenuItem(
            text = EmptySelectionText(emptySelectionLabel),
            onClick = remember(expanded, onClearSelection) {
                CollapseAndClearSelectionAction(onClearSelection, expanded)
            },
        )
    }
    options.forEach { option ->
        DropdownMenuItem(
            text = OptionLabelText(optionLabel, option),
            onClick = remember(expanded, onSelect, option) {
                // The key includes option, so each item keeps its own remembered handler, and a
                // changed option or callback rebuilds only that item's handler.
                OptionSelectHandler(onSelect, option, expanded)
            },
        )
    }
}
