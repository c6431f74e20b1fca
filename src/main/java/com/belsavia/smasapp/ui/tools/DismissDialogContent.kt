/*
 * Composable slot that draws one button calling onDismiss on click, with shared prebuilt button
 * content.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

class DismissDialogContent(private val onDismiss: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(onClick = onDismiss, content = ExamExportRecord.lambda_26)
    }
}
