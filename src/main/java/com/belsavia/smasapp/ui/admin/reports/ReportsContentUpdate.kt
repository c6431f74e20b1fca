/*
 * Shows the report flow screen as the reports content area.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
fun ReportsContentUpdate() {
    ReportFlowScreen()
}
