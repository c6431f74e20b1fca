/*
 * Fills an open dropdown with one item per option, labeled through optionLabel; choosing an item
 * reports it through onValueChange and then closes the menu by setting expanded to false.
 */
package com.belsavia.smasapp.ui.auth

import com.belsavia.smasapp.ui.admin.OptionLabelText
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ColumnScope.OptionsMenuContent(
    options: List<String>,
    onValueChange: (String) -> Unit,
    optionLabel: (String) -> String,
    expanded: MutableState<Boolean>
) {
    options.forEach { option ->
        DropdownMenuItem(text = { OptionLabelText(optionLabel, option) }, onClick = {
            onValueChange(option)
            expanded.value = false
        })
    }
}
