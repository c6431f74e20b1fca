/*
 * Holds the schedule progress counts and visuals given at construction and passes them unchanged
 * to showStatusBox when composed.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

class ProgressSummaryContent(
    private val total: Int,
    private val completed: Int,
    private val pending: Int,
    private val completionRate: Double,
    private val visuals: ScheduleVisuals
) {
    @Composable
    operator fun invoke() {
        showStatusBox(
            total, completed, pending, completionRate, visuals)
    }
}
