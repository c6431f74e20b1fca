package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.reports.PdfFallbackPromptDialog
import com.belsavia.smasapp.ui.admin.reports.ReportFlowScreen

/**
 * The Reports Manager section: the report menu, each report type's screen and the saved files
 * (ReportFlowScreen), with the prompt shown when a PDF couldn't be written on the phone. Back at
 * the menu returns to the overview.
 */
@Composable
internal fun ReportsSection(onSectionSelected: (AdminSection) -> Unit) {
    ReportFlowScreen(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        onBack = { onSectionSelected(AdminSection.Overview) },
    )
    PdfFallbackPromptDialog()
}
