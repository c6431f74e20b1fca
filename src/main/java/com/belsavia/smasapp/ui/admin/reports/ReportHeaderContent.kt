/*
 * Composable wrapper that passes its breadcrumb, subtitle and back callback unchanged to
 * ReportSectionHeader.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable

@Composable
private fun ReportHeaderContent(breadcrumb: String, subtitle: String, onBack: () -> Unit) {
    ReportSectionHeader(breadcrumb, subtitle, onBack)
}
