/*
 * Content block that takes PaddingValues, fills the screen with the palette background and shows
 * ScheduleSection inside the padded area. The loading and reminder flags are read from their
 * MutableState holders during composition. ScheduleSection therefore gets plain Booleans, and this
 * block recomposes when either flag changes.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule
import kotlin.jvm.internal.Lambda

class ScheduleContentLambda(
    private val visuals: AppPalette,
    private val dynamicSchedule: DynamicClassSchedule,
    private val onToggleClassReminderAlarm: (Boolean) -> Unit,
    private val isLoadingSchedule: MutableState<Boolean>,
    private val classReminderAlarmEnabled: MutableState<Boolean>,
    private val showWeeklySchedule: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(innerPadding: PaddingValues) {
        var i = 0
        if ((i and 14) == 0) {
            i = i or (if (currentComposer.changed(innerPadding)) 4 else 2)
        }
        // The background is applied before the padding, so it also covers the strip under
        // innerPadding. The 20 dp margin is added inside innerPadding, not instead of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(visuals.background)
                .padding(innerPadding)
                .padding(horizontal = 20.dp, vertical = 20.dp)
        ) {
            // With no keys, remember builds the weekly-schedule action on first composition and
            // returns that same instance on every recomposition, so ScheduleSection keeps a stable
            // callback. That callback stays bound to the showWeeklySchedule state given at first
            // composition.
            ScheduleSection(
                visuals,
                dynamicSchedule,
                isLoadingSchedule.value,
                classReminderAlarmEnabled.value,
                onToggleClassReminderAlarm,
                remember { showWeeklyScheduleAction(showWeeklySchedule) }
            )
        }
    }
}
