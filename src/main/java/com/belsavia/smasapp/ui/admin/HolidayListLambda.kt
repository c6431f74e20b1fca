/*
 * Calls HolidayListContent again with the holiday list, layout flag, callbacks and flags captured
 * at creation, so the list can be restarted on its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.AdminCalendarHolidayItem
import kotlin.jvm.internal.Lambda

/** Recomposition entry that calls the holiday list content again with its captured arguments. */
class HolidayListLambda(
    val holidays: List<AdminCalendarHolidayItem>,
    val isTabletLayout: Boolean,
    val onRefreshHolidays: () -> Unit,
    val onDeleteHoliday: (AdminCalendarHolidayItem) -> Unit,
    val onDismiss: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is unused, and the captured changed value with its lowest bit set is
        // passed instead; unlike the course list entry, there is no default mask here.
        AdminScreenComposables.HolidayListContent(
            holidays,
            isTabletLayout,
            onRefreshHolidays,
            onDeleteHoliday,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
