/*
 * Composable wrapper that draws one aggregated attendance item by handing it and its palette to
 * showItemRow.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

internal class ItemVisualsContent(
    val item: StudentAggregatedAttendanceSession,
    val visuals: AppPalette
) {
    @Composable
    operator fun invoke() {
        showItemRow(item, visuals)
    }
}
