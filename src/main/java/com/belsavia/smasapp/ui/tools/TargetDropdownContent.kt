/*
 * Builds dropdown menu items from target pairs. The first value of each pair goes to
 * PickItemAction along with the open state, and the second is shown as the item's label.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@androidx.compose.runtime.Composable
private fun androidx.compose.foundation.layout.ColumnScope.TargetDropdownContent(
    targets: List<Pair<String, String>>,
    onPick: (String) -> Unit,
    open: MutableState<Boolean>
) {
    // Each handler is remembered by onPick and the first value, so an item reuses it across
    // recompositions.
    targets.forEach { (p, l) ->
        val onClick: () -> Unit = remember(onPick, p) { PickItemAction(onPick, p, open) }
        DropdownMenuItem(
            text = { ToolLabel(l) },
            onClick = onClick
        )
    }
}
