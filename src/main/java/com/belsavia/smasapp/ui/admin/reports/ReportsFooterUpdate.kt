/*
 * Shows the saved files screen as the reports footer area.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
fun ReportsFooterUpdate() {
    SavedFilesScreen()
}
