/*
 * Builds a warning with the count in marks, and the wording changes depending on whether a holiday
 * is being created or edited.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.AdminCalendarHolidayExistingAttendance

/**
 * Warning text about meetings that already hold attendance records.
 */
@Composable
private fun AffectedRecordsWarning(
    existingAttendance: AdminCalendarHolidayExistingAttendance,
    isEditing: Boolean
) {
    val marks = existingAttendance.marks
    val action = if (isEditing) "Saving this change" else "Creating this holiday"
    // Singular only for exactly one: 1 gives "1 affected meeting already contains", while 0 or 3
    // use the plural.
    val meetingLabel = if (marks == 1) "meeting already contains" else "meetings already contain"
    Text(
        "$marks affected $meetingLabel attendance records.\n\n" +
        "$action will preserve those records. " +
        "Holiday-aware attendance rules will be enabled in the next backend phase."
    )
}
