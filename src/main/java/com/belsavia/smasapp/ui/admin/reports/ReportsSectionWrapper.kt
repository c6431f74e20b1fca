/*
 * Private composable that renders ExamSlotScreen with no arguments or extra layout.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
private fun ReportsSectionWrapper() {
    ExamSlotScreen()
}
