package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Holds all select-field arguments and forwards them unchanged to AdminColors.SelectField, so that
 * call can be passed as a composable lambda.
 */
class SelectFieldContent(
    private val label: String,
    private val value: String,
    private val placeholder: String,
    private val options: List<String>,
    private val onSelect: (String) -> Unit,
    private val optionLabel: (String) -> String,
    private val allowEmptySelection: Boolean,
    private val emptySelectionLabel: String,
    private val onClearSelection: () -> Unit,
    private val onEmptyOptionsClick: () -> Unit,
    private val valueLabel: (String) -> String
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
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

}
