/*
 * Draws a close icon in the visual spec's secondary text color, with the content description
 * "Close" for accessibility services.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private class StudentWeeklyScheduleCloseIcon(
    private val visuals: DashboardVisualSpec
) {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            tint = visuals.secondaryText
        )
    }
}
