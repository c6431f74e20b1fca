/*
 * Shows the given tool counts as a pie legend through showPieLegend.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
private fun CountsRowContent(counts: List<app.dto.ToolCount>) {
    showPieLegend(counts)
}
