/*
 * Draws a row with two text buttons for a pending bulk attendance status: one clears the pending
 * choice and one applies it. The cancel handler needs only the shared pending-status state. The
 * confirm handler receives the status, students, schedule, attendance record and save callbacks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.AdminClassScheduleItem
import app.dto.EducatorClassStudent
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope

@Composable
fun AttendanceScreenContent(
    pendingBulkStatus: MutableState<String?>,
    status: String,
    attendanceReadOnly: Boolean,
    students: List<EducatorClassStudent>,
    selectedSchedule: AdminClassScheduleItem?,
    ownerAdminUsername: String,
    classInfo: StudentClassSummary,
    autoSaveScope: CoroutineScope,
    attendanceRecord: MutableState<AttendanceRecord?>,
    hasUnsavedChanges: MutableState<Boolean>,
    saveMessage: MutableState<String?>,
    selectedDate: MutableState<String?>,
    onSaveCachedRecord: (AttendanceSavePayload?) -> Unit,
) {
    Row {
        // Remembered without keys, so this handler keeps the first pendingBulkStatus state object
        // it was given, even if a later call passes a different one.
        TextButton(onClick = remember { ClearPendingBulkStatus(pendingBulkStatus) }) {
            BulkStatusCancelLabel()
        }
        // Not remembered, so a new handler is built on every recomposition and always uses the
        // current arguments.
        TextButton(
            onClick = ApplyBulkStatusAction(
                status,
                pendingBulkStatus,
                attendanceReadOnly,
                students,
                selectedSchedule,
                ownerAdminUsername,
                classInfo,
                autoSaveScope,
                attendanceRecord,
                hasUnsavedChanges,
                saveMessage,
                selectedDate,
                onSaveCachedRecord,
            ),
        ) {
            BulkStatusConfirmLabel()
        }
    }
}
