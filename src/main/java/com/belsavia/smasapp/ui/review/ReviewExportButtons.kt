/*
 * Lays out two equal-width buttons side by side inside a lazy list item, one to print results and
 * one to download a PDF. A single isExporting flag drives both: while it is true, both buttons are
 * disabled and show a preparing label, so no second export can start while one is running.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ReviewExportButtons(
    isExporting: Boolean,
    colors: ColorScheme,
    onPrintResults: () -> Unit,
    onDownloadPdf: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Button(
            onClick = onPrintResults,
            modifier = Modifier.weight(1f),
            enabled = !isExporting,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary)
        ) {
            Text(if (isExporting) "PREPARING..." else "PRINT RESULTS", fontWeight = FontWeight.Bold)
        }
        Button(
            onClick = onDownloadPdf,
            modifier = Modifier.weight(1f),
            enabled = !isExporting,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colors.secondary, contentColor = colors.onSecondary)
        ) {
            Text(if (isExporting) "PREPARING..." else "DOWNLOAD PDF", fontWeight = FontWeight.Bold)
        }
    }
}
