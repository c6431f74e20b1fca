/*
 * Shows "Print" for ReportExportFormat.Print and "Save as PDF" for any other format, matching the
 * choice made in PrintOptionIcon.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun PrintOptionLabel(option: ReportExportFormat) {
    Text(if (option == ReportExportFormat.Print) "Print" else "Save as PDF")
}
