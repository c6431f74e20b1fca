/*
 * Remove button that runs SendReportAction with the scope, sending flag, error state and both
 * callbacks. It is disabled while isSending is true, so it cannot be clicked again while that flag
 * is set, and ReportDialogs.getModerationRed sets its content colour.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun SendButtonContent(isSending: MutableState<Boolean>, scope: CoroutineScope, error: MutableState<String?>, send: (String) -> Unit, onRemoved: () -> Unit) {
    Button(onClick = SendReportAction(scope, isSending, error, send, onRemoved), enabled = !isSending.value, colors = ButtonDefaults.buttonColors(contentColor = ReportDialogs.getModerationRed())) {
        RemoveButtonLabel(isSending)
    }
}
