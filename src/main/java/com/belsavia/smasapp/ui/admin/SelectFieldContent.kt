/*
 * Wraps AdminColors.SelectField in a parameterless composable lambda and forwards all eleven
 * arguments unchanged by name. The labels, placeholder, options, callbacks and empty-selection
 * settings are all captured when this function is called. To change any of them, a new lambda must
 * be built.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

fun SelectFieldContent(
    label: String,
    value: String,
    placeholder: String,
    options: List<String>,
    onSelect: (String) -> Unit,
    optionLabel: (String) -> String,
    allowEmptySelection: Boolean,
    emptySelectionLabel: String,
    onClearSelection: () -> Unit,
    onEmptyOptionsClick: () -> Unit,
    valueLabel: (String) -> String
): @Composable () -> Unit = {
    AdminColors.SelectField(
        label = label,
        value = value,
        placeholder = placeholder,
        options = options,
        onSelect = onSelect,
        optionLabel = optionLabel,
        allowEmptySelection = allowEmptySelection,
        emptySelectionLabel = emptySelectionLabel,
        onClearSelection = onClearSelection,
        onEmptyOptionsClick = onEmptyOptionsClick,
        valueLabel = valueLabel
    )
}
