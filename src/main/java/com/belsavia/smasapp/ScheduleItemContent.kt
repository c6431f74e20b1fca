/*
 * Holds the palette, schedule class info, badge text and last-item flag, and on invocation draws
 * them as a TaskItemCard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

internal class ScheduleItemContent(val visuals: AppPalette, val info: ScheduleClassInfo, val badge: String, val isLast: Boolean) {
    @Composable
    operator fun invoke() {
        TaskItemCard(visuals, info, badge, isLast)
    }
}
