/*
 * Shows a single Confirm button whose click handler is a BulkRetakeAction built from the approve
 * flag, both bulk callbacks and the shared pending-action state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class BulkRetakeActionDialog(
    private val isApprove: Boolean,
    private val onApproveAllRetakes: () -> Unit,
    private val onRejectAllRetakes: () -> Unit,
    private val pendingBulkAction: MutableState<Boolean?>,
) {
    @Composable
    operator fun invoke() {
        // The handler is remembered with isApprove and both callbacks as keys, so recompositions
        // reuse one instance until one of those three values changes.
        val onClick = remember(isApprove, onApproveAllRetakes, onRejectAllRetakes) {
            BulkRetakeAction(isApprove, onApproveAllRetakes, onRejectAllRetakes, pendingBulkAction)
        }
        Button(
            onClick = onClick,
        ) { Text("Confirm") }
    }
}
