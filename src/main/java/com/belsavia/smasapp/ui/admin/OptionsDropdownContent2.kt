/*
 * Builds dropdown content that emits one menu item for each option, in list order. Each item's
 * label comes from OptionLabelText2. Each click runs a SelectDropdownOptionAction that holds
 * onSelect, that option and the expanded state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.DropdownMenuItem

fun OptionsDropdownContent2(
    options: List<String>,
    onSelect: (String) -> Unit,
    expanded: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    for (it in options) {
        val text = OptionLabelText2(it)
        // Keyed on onSelect and the option, so a change to either rebuilds the handler; expanded
        // is not a key.
        val onSelect2 = remember(onSelect, it) {
            SelectDropdownOptionAction(
                onSelect = onSelect,
                it = it,
                expanded = expanded
            )
        }
        DropdownMenuItem(
            text = text,
            onClick = onSelect2
        )
    }
}
