/*
 * Fills a dropdown column with an edit item and a delete item, separated by a divider. Each click
 * first closes the menu by setting the shared showOverflowMenu state to false, then runs its
 * callback.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class TosCardOverflowMenu(
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val showOverflowMenu: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // remember keyed on onEdit keeps the same click lambda across recompositions until onEdit
        // changes. showOverflowMenu is not a key, so the lambda keeps the state object it captured
        // when it was created.
        DropdownMenuItem(
            text = tosComponentsLambda1,
            onClick = remember(onEdit) {
                {
                    TosCardCloseMenu(showOverflowMenu)()
                    // Because the menu is closed first, the state is already false even if onEdit
                    // throws.
                    onEdit()
                }
            },
            leadingIcon = tosComponentsLambda2,
        )
        HorizontalDivider()
        DropdownMenuItem(
            text = tosComponentsLambda3,
            onClick = remember(onDelete) {
                {
                    TosCardCloseMenu(showOverflowMenu)()
                    onDelete()
                }
            },
            leadingIcon = tosComponentsLambda4,
        )
    }
}
