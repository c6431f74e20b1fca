// updateChangedFlags is published by the Compose runtime for generated code only.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import kotlin.jvm.internal.Lambda

/**
 * Holds a schedule section's inputs as a composable function value, so the section is only built
 * when a caller invokes it inside composition.
 */
class ScheduleScreenLambda(
    private val visuals: AppPalette,
    private val entries: List<ScheduleClassInfo>,
    private val currentScheduleId: String,
    private val nextScheduleId: String,
    private val todayDayCode: String,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {
    /**
     * Each invocation emits ScheduleSection with the values captured at construction; the changed
     * value is not forwarded to it.
     */
    @Composable
    override fun invoke() {
        ScheduleSection(
            visuals = visuals,
            entries = entries,
            currentScheduleId = currentScheduleId,
            nextScheduleId = nextScheduleId,
            todayDayCode = todayDayCode,
            onDismiss = onDismiss,
        )
    }
}
