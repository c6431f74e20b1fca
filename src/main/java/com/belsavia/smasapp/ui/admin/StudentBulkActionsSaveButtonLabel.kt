/*
 * Save button label that reads the shared saving flag, showing "Saving..." while it is true and
 * "Save" otherwise. Because the flag is read during composition, the label updates when
 * StudentBulkActionsSaveClick or StudentBulkActionsSaveDone change it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class StudentBulkActionsSaveButtonLabel(
    private val isSavingState: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(button: RowScope) {
        Text(if (isSavingState.value) "Saving..." else "Save")
    }
}
