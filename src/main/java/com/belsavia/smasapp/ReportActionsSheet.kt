/*
 * Row of action buttons. A report button appears only when onReport is given, and a second button
 * is always present that resets showActions through ResetShowActionsState.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun ReportActionsSheet(
    onReport: (() -> Unit)?,
    showActions: MutableState<Boolean>,
    colors: ColorScheme
) {
    Row(
        modifier = Modifier
    ) {
        if (onReport != null) {
            // The remember call is keyed on both inputs, so one handler object is kept until
            // showActions or onReport changes.
            val reportAction = remember(showActions, onReport) { ReportDismissAction(onReport, showActions) }
            Button(onClick = reportAction, content = ReportButtonContent(colors))
        }
        // Keyed only on showActions because that is its sole input.
        val resetAction = remember(showActions) { ResetShowActionsState(showActions) }
        Button(onClick = resetAction, content = LambdaRegistry.lambda_166)
    }
}
