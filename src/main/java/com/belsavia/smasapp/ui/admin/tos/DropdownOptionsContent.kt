/*
 * Adds one dropdown menu item for each (value, label) pair. Each item shows the label and, on
 * click, picks by value through ExpandedDropdownPick with the shared expanded state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ColumnScope.DropdownOptionsContent(
    options: List<Pair<String, String>>,
    onPick: (String) -> Unit,
    expanded: MutableState<Boolean>
) {
    options.forEach { (value, label) ->
        DropdownMenuItem(
            text = { Text(label) },
            onClick = remember(onPick, value) {
                ExpandedDropdownPick(
                    onPick = onPick,
                    key = value,
                    expanded = expanded
                )
            }
        )
    }
}
