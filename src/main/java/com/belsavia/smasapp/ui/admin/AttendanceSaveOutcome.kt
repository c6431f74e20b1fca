package com.belsavia.smasapp.ui.admin

/** What became of a class attendance save (AttendanceSaveSupport.classifyAttendanceSaveResult). */
enum class AttendanceSaveOutcome {
    SAVED,
    HOLIDAY_BLOCKED,
    UNAUTHORIZED,
    KEEP_PENDING,
}
