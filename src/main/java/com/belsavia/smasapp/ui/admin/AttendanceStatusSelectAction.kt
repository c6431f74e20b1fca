/*
 * Packs everything needed to give one student one attendance status into a no-argument callback.
 * When invoked, it forwards the captured schedule, owner, class and scope, plus the student's
 * username, to setStatus. It also passes the shared MutableState holders for the record,
 * unsaved-changes flag, save message and date.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.belsavia.smasapp.data.model.EducatorClassStudent
import com.belsavia.smasapp.data.model.StudentClassSummary
import kotlinx.coroutines.CoroutineScope

/**
 * The MutableState fields are the screen's own holders, not copies, so any writes setStatus makes
 * show up in the UI that built this action.
 */
private class AttendanceStatusSelectAction(
    private val student: EducatorClassStudent,
    private val status: String,
    private val attendanceReadOnly: Boolean,
    private val selectedSchedule: AdminClassScheduleItem?,
    private val ownerAdminUsername: String?,
    private val classInfo: StudentClassSummary,
    private val autoSaveScope: CoroutineScope,
    private val attendanceRecord: MutableState<AdminAttendanceDayRecord?>,
    private val hasUnsavedChanges: MutableState<Boolean>,
    private val saveMessage: MutableState<String?>,
    private val selectedDate: MutableState<String>,
    private val onSaveCachedRecord: suspend (String, String, String, String, AdminAttendanceDayRecord, Boolean) -> Result<Unit>
) : () -> Unit {
    override fun invoke() {
        // Only username is taken from student; the six-argument save callback is handed over
        // untouched for setStatus to use.
        setStatus(
            attendanceReadOnly = attendanceReadOnly,
            selectedSchedule = selectedSchedule,
            ownerAdminUsername = ownerAdminUsername,
            classInfo = classInfo,
            autoSaveScope = autoSaveScope,
            attendanceRecord = attendanceRecord,
            hasUnsavedChanges = hasUnsavedChanges,
            saveMessage = saveMessage,
            selectedDate = selectedDate,
            onSaveCachedRecord = onSaveCachedRecord,
            studentUsername = student.username,
            status = status
        )
    }
}
