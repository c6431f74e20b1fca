/*
 * Shows StudentListPreview unchanged, with no parameters of its own.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
fun ReportsScreenPreview() {
    StudentListPreview()
}
