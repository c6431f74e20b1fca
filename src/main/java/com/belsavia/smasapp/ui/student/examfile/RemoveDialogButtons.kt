/*
 * Confirm button whose click lowers showRemove and then runs onRemove.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun RemoveDialogButtons(onRemove: () -> Unit, showRemove: MutableState<Boolean>) {
    Button(
        onClick = remember(onRemove) { ConfirmRemoveAction(onRemove, showRemove) },
    ) {
    }
}
