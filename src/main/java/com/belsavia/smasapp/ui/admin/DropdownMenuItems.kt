/*
 * Turns a list of label and action pairs into dropdown menu items, one per pair, in list order.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ColumnScope.DropdownMenuItems(
    items: List<Pair<String, () -> Unit>>,
    expanded: MutableState<Boolean>
) {
    for ((label, action) in items) {
        // remember keyed on the action keeps the same click handler across recompositions until
        // that action changes; CollapseAndRunAction gets both the action and the expanded state.
        DropdownMenuItem(
            text = { TextLabelContent3(label) },
            onClick = remember(action) { CollapseAndRunAction(action, expanded) }
        )
    }
}
