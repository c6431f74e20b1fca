/*
 * Adds one dropdown item for each type option, each labelled by OptionLabelContent against the
 * current filter; an empty list adds no items.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ColumnScope.TypeMenuItems(
    typeOptions: List<String>,
    typeFilter: String,
    typeMenu: MutableState<Boolean>,
    onType: (String) -> Unit
) {

        typeOptions.forEach { option ->
            DropdownMenuItem(
                text = { OptionLabelContent(option, typeFilter) },
                onClick = remember(onType, option) {
                    // Remembered with onType and option as keys, so the same click handler is kept
                    // across recompositions until either one changes; typeMenu is passed in along
                    // with them.
                    TypeMenuItemClick(onType, option, typeMenu)
                })

        }

}
