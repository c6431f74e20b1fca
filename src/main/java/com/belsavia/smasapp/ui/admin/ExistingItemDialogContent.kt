/*
 * Builds the button row of a dialog about an existing gradebook item: a dismiss button is always
 * shown, and an unlock-and-delete button is added only when an item exists and is not locked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private fun ExistingItemDialogContent(
    existing: GradebookTransferGrade?,
    locked: Boolean,
    onDelete: (String) -> Unit,
    onDismiss: () -> Unit,
    unlocked: MutableState<Boolean>,
): @Composable () -> Unit = {
    Row {
        // Both conditions must hold, so with no existing item or a locked one only the dismiss
        // button appears.
        if (existing != null && !locked) {
            val onUnlockAndDelete = remember(onDelete) {
                UnlockAndDeleteAction(onDelete, unlocked)
            }
            TextButton(onClick = onUnlockAndDelete, content = ExistingItemDialogSingletons.lambda_5)
        }
        TextButton(onClick = onDismiss, content = ExistingItemDialogSingletons.lambda_6)
    }
}
