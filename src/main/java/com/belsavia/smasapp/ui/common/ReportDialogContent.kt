/*
 * Renders the cancel and agree buttons of an agreement prompt and shares the saving and error
 * state with the caller. Agreeing sets isSaving, clears any old error and runs pending.accept in
 * the given scope. An exception's message lands in error. The finally block resets isSaving
 * whether the call succeeded or failed.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ReportDialogContent(
    pending: PendingAgreement,
    isSaving: MutableState<Boolean>,
    scope: CoroutineScope,
    error: MutableState<String?>,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Cancel is disabled during a save, so decline cannot run while accept is still in flight.
        TextButton(onClick = { pending.decline() }, enabled = !isSaving.value) {
            Text("Cancel")
        }
        Button(
            onClick = {
                isSaving.value = true
                error.value = null
                scope.launch {
                    try {
                        pending.accept()
                    } catch (e: Exception) {
                        error.value = e.message
                    } finally {
                        isSaving.value = false
                    }
                }
            },
            enabled = !isSaving.value
        ) {
            AgreeButtonLabel(isSaving.value)
        }
    }
}
