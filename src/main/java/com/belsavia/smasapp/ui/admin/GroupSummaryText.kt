/*
 * Shows a grading group as its label followed by its weight in parentheses, both taken from
 * GradingDefaults for the given config.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.GradingSystemConfig

@Composable
internal fun GroupSummaryText(
    grading: GradingSystemConfig,
    group: String,
) {
    Text(
        "${GradingDefaults.getGroupLabel(grading, group)} (${GradingDefaults.formatWeightPercent(grading, group)})",
    )
}
