package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class ExistingItemDialogContent(
    private val existing: GradebookTransferGrade?,
    private val locked: Boolean,
    private val onDelete: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val unlocked: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    /**
     * Delete appears only for an existing, unlocked item; dismiss is always shown.
     */
    override fun invoke(p1: Composer, p2: Int) {
        Row {
            if (existing != null && !locked) {
                // Remembered per onDelete so recomposition reuses the same click handler unless
                // the callback changes.
                val onUnlockAndDelete = remember(onDelete) {
                    UnlockAndDeleteAction(onDelete, unlocked)
                }
                TextButton(onClick = onUnlockAndDelete, content = ExistingItemDialogSingletons.lambda_5)
            }
            TextButton(onClick = onDismiss, content = ExistingItemDialogSingletons.lambda_6)
        }
    }
}
