/*
 * Stores the arguments of one schedule info row call and replays them into
 * AdminColors.ScheduleInfoRow when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

/** Captures [modifier], [label], [info], [accent], [onClick], then forwards the call to [AdminColors.ScheduleInfoRow]. */
class ScheduleInfoContent(
    private val modifier: Modifier,
    private val label: String,
    private val info: ScheduleClassInfo,
    private val accent: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int
) {

    @Composable
    operator fun invoke() {
        // The first mask gets its lowest bit set so Compose runs the row instead of skipping it,
        // and default passes through unchanged.
        AdminColors.ScheduleInfoRow(modifier, label, info, accent, onClick, updateChangedFlags(changed or 1), default)
    }
}
