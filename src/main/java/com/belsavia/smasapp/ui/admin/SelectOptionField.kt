/*
 * Composable wrapper that renders a SingleChoiceGroup from the stored label, option pairs,
 * selected value and onSelect callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class SelectOptionField(
    private val label: String,
    private val options: List<Pair<String, String>>,
    private val selected: String,
    private val onSelect: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SingleChoiceGroup(
            label,
            options,
            selected,
            onSelect
        )
    }
}
