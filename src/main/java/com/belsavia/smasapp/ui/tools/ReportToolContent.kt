/*
 * Shows the fixed label "Report this tool" as a single Text.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ReportToolContent() {
    Text("Report this tool")
}
