/*
 * Builds dropdown menu content with one item per label and action pair, in list order.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal fun DropdownMenuItemsContent(items: List<Pair<String, () -> Unit>>, expanded: MutableState<Boolean>): @Composable ColumnScope.() -> Unit = {
    for ((label, action) in items) {
        // remember keyed on the action builds the click wrapper again only when that action
        // changes. The wrapper gets the action and the expanded state.
        DropdownMenuItem(text = TextLabelContent(label), onClick = remember(action) { CollapseThenInvoke(action, expanded) })
    }
}
