/*
 * Click handler that applies one attendance status to all of a class's students in bulk. It first
 * clears the pending bulk status. It then passes its captured student, schedule, class, date and
 * record state to applyBulkAttendanceStatus, with sendRemote set to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminClassScheduleItem
import app.dto.EducatorClassStudent
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope

/**
 * status is fixed when the handler is built; this code only clears pendingBulkStatus and never
 * reads it.
 */
private class SaveAttendanceAction(
    private val status: String,
    private val pendingBulkStatus: MutableState<String?>,
    private val attendanceReadOnly: Boolean,
    private val students: List<EducatorClassStudent>,
    private val selectedSchedule: AdminClassScheduleItem?,
    private val ownerAdminUsername: String,
    private val classInfo: StudentClassSummary?,
    private val autoSaveScope: CoroutineScope,
    private val attendanceRecord: MutableState<Any?>,
    private val hasUnsavedChanges: MutableState<Boolean>,
    private val saveMessage: MutableState<String?>,
    private val selectedDate: MutableState<String?>,
    private val onSaveCachedRecord: D6.j,
) : () -> Unit {
    override fun invoke() {
        // Cleared before the apply call, so the pending choice is already gone even if
        // applyBulkAttendanceStatus throws.
        pendingBulkStatus.value = null
        // All of the mutable state holders are passed through, so applyBulkAttendanceStatus can
        // update the record, the unsaved flag, the message and the date that the screen reads.
        applyBulkAttendanceStatus(
            attendanceReadOnly = attendanceReadOnly,
            students = students,
            selectedSchedule = selectedSchedule,
            ownerAdminUsername = ownerAdminUsername,
            classInfo = classInfo,
            autoSaveScope = autoSaveScope,
            attendanceRecord = attendanceRecord,
            hasUnsavedChanges = hasUnsavedChanges,
            saveMessage = saveMessage,
            selectedDate = selectedDate,
            onSaveCachedRecord = onSaveCachedRecord,
            status = status,
            sendRemote = true,
        )
    }
}
