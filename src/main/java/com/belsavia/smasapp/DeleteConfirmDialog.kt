/*
 * Provides the Cancel button for a delete confirmation: clicking it sets showDeleteConfirm to
 * false, and the button is disabled while isDeleting is true, so a running delete cannot be
 * dismissed.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DeleteConfirmDialog(
    private val showDeleteConfirm: MutableState<Boolean>,
    private val isDeleting: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = { showDeleteConfirm.value = false },
            enabled = !isDeleting.value,
        ) { Text("Cancel") }
    }
}
