/*
 * Composable that shows the given title as plain text.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ReportTitleContent(title: String) {
    Text(title)
}
