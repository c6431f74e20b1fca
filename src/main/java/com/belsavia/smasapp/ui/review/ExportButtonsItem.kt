/*
 * Lays out two export buttons side by side, one for printing and one for downloading a PDF, each
 * forwarding its click to the caller's callback. Both take their enabled state and their labels
 * from the same isExporting flag.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun LazyItemScope.ExportButtonsItem(
    isExporting: Boolean,
    colors: ColorScheme,
    onPrintResults: () -> Unit,
    onDownloadPdf: () -> Unit
) {
    // The buttons sit 12 dp apart, and weight(1f) on each splits the remaining width evenly
    // between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Button(
            onClick = onPrintResults,
            enabled = !isExporting,
            shape = RoundedCornerShape(14.dp),
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.primary,
                contentColor = colors.onPrimary
            )
        ) {
            // The label gets the same flag, so its text can follow the export state.
            PrintButtonLabel(isExporting)
        }
        
        // Secondary colours set the download button apart from the primary-coloured print button.
        Button(
            onClick = onDownloadPdf,
            enabled = !isExporting,
            shape = RoundedCornerShape(14.dp),
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.secondary,
                contentColor = colors.onSecondary
            )
        ) {
            DownloadButtonLabel(isExporting)
        }
    }
}
