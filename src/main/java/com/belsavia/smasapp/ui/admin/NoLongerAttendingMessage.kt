package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.AttendanceCheckerItem

/** Explains the effect of removing an attendance checker, falling back to the username when the name is blank. */
private fun NoLongerAttendingMessage(
    item: AttendanceCheckerItem
): @Composable () -> Unit = {
    Text(
        buildString {
            // A blank display name falls back to the username so the sentence always names the
            // student.
            append(item.student_name.ifBlank { item.student_username })
            append(" will no longer be able to record attendance for ")
            append(item.schedule_label)
            // Tells the admin that attendance already recorded stays as it is and anything not yet
            // sent will be refused.
            append(". Attendance they recorded stays as it is, and anything they have not sent yet will be refused.")
        }
    )
}
