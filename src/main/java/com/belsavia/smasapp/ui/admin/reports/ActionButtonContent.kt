/*
 * Shows a button whose click handler wraps the export action; the handler is remembered per
 * action, so recompositions reuse it until the action changes.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class ActionButtonContent(private val action: (ReportExportAction) -> Unit) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val onClick = remember(action) { ActionButtonClick(action) }
        Button(onClick = onClick, content = ReportLambdas.lambda_1)
    }
}
