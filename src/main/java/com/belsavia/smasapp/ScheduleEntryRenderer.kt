/*
 * Draws one schedule entry by passing the palette, label, class info and accent flag unchanged to
 * ClassCard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

@Composable
internal fun ScheduleEntryRenderer(
    visuals: AppPalette,
    label: String,
    info: ScheduleClassInfo,
    accent: Boolean
) {
    ClassCard(
        visuals = visuals,
        label = label,
        info = info,
        accent = accent
    )
}
