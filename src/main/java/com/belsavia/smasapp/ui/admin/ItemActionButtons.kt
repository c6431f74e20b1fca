/*
 * Shows Delete and Cancel text buttons side by side, driven by two visibility flags that the
 * caller owns. Delete hands both flags to ShowDeleteConfirmationAction, and Cancel hands only the
 * actions flag to HideActionsAction2; those actions set the flags.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private class ItemActionButtons(
    private val showActions: MutableState<Boolean>,
    private val showDeleteConfirmation: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            TextButton(
                onClick = remember(showActions, showDeleteConfirmation) {
                    ShowDeleteConfirmationAction(showActions, showDeleteConfirmation)
                },
                content = { Text("Delete") },
            )
            TextButton(
                onClick = remember(showActions) { HideActionsAction2(showActions) },
                content = { Text("Cancel") },
            )
        }
    }
}
