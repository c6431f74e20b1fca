/*
 * Renders the export panel of the TOS screen: a status line and a PDF export button, both driven
 * by the last validation result. Export is allowed only once validateResult holds a response whose
 * valid is true. Until then the text asks for generation and validation first and uses the error
 * colour. The button's click handler is a TosExportPdfAction built from the detail, tosId, context
 * and isExporting the caller passes in.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.TosExamStateResponse
import app.dto.TosValidateResponse
import com.belsavia.smasapp.AppColors
import kotlinx.coroutines.CoroutineScope

// ─── Export section ───────────────────────────────────────────────────────────

@Composable
private fun ExportSection(
    validateResult: MutableState<TosValidateResponse?>,
    coroutineScope: CoroutineScope,
    detail: MutableState<TosExamStateResponse?>,
    tosId: Int,
    context: Context,
    isExporting: MutableState<Boolean>,
) {
    Column(
        modifier            = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null result and a valid of false or null all count as not exportable.
        val canExport = validateResult.value?.valid == true
        Text(
            text =
                if (canExport) "TOS Blueprint Valid"
                else "Generate and validate the TOS blueprint before exporting.",
            color = if (canExport) AppColors.successColor() else AppColors.errorColor(),
            style = MaterialTheme.typography.bodyMedium,
        )
        // Also disabled while isExporting is true, so a second tap cannot start another export
        // during that time.
        Button(
            onClick = TosExportPdfAction(coroutineScope, detail, tosId, context, isExporting),
            enabled  = canExport && !isExporting.value,
        ) {
            // ExportPdfButtonContent returns composable content, which is invoked at once inside
            // the button's content scope.
            ExportPdfButtonContent(isExporting)()
        }
    }
}
