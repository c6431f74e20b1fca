/*
 * Passes the holiday, the preserved-note flag and the optional notice straight to
 * HolidayNoticeLayout without changing them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminAttendanceHoliday

@Composable
internal fun HolidayNoticeContent(
    holiday: AdminAttendanceHoliday,
    showPreservedNote: Boolean,
    notice: String?,
) {
    HolidayNoticeLayout(
        holiday = holiday,
        showPreservedNote = showPreservedNote,
        notice = notice,
    )
}
