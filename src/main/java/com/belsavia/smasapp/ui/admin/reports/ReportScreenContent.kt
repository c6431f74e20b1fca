/*
 * Shows ReportsHomeScaffold, passing on by name the caller's modifier (the empty Modifier by
 * default) and onBack.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ReportScreenContent(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    ReportsHomeScaffold(modifier = modifier, onBack = onBack)
}
