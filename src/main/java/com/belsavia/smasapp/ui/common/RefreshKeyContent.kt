/*
 * Passes refreshKey and modifier straight through to showReportSheet and does nothing else.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun RefreshKeyContent(
    refreshKey: Any?,
    modifier: Modifier = Modifier
) {
    showReportSheet(refreshKey, modifier)
}
