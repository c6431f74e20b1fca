/*
 * Restart lambda that calls SchedulePicker again with the captured schedules, selection, palette,
 * loading flag and change callback.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import screens.SchedulePicker

internal class SchedulePickerContentLambda(
    private val availableSchedules: List<String>,
    private val selectedSchedules: Set<String>,
    private val palette: AuthPalette,
    private val isLoading: Boolean,
    private val onSchedulesChanged: Function1<Set<String>, Unit>,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments must stay in SchedulePicker's parameter order. The lowest bit added to the
        // changed mask forces recomposition.
        SchedulePicker(
            availableSchedules,
            selectedSchedules,
            palette,
            isLoading,
            onSchedulesChanged,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
