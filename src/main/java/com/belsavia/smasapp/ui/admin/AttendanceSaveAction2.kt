/*
 * Callback that applies one attendance status in bulk. It clears the pending bulk-status choice,
 * then hands the status to saveAttendance with the captured schedule, students, class, scope and
 * state holders.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminClassScheduleItem
import app.dto.ClassInfo
import app.dto.ListOption
import kotlinx.coroutines.CoroutineScope

private class AttendanceSaveAction2(
    private val status: String,
    private val pendingBulkStatus: MutableState<String?>,
    private val attendanceReadOnly: Boolean,
    private val students: List<ListOption>,
    private val selectedSchedule: AdminClassScheduleItem,
    private val ownerAdminUsername: String,
    private val classInfo: ClassInfo,
    private val autoSaveScope: CoroutineScope,
    private val attendanceRecord: MutableState<AttendanceRecord?>,
    private val hasUnsavedChanges: MutableState<Boolean>,
    private val saveMessage: MutableState<String?>,
    private val selectedDate: MutableState<String>,
    private val onSaveCachedRecord: RecordSaver
) : (() -> Unit) {
    override fun invoke(
        
    ) {
        // Cleared before saving, so the pending bulk choice is dropped before saveAttendance runs.
        pendingBulkStatus.value = null
        // The chosen status and a trailing false are passed last; how false is used is decided
        // inside saveAttendance.
        saveAttendance(
            attendanceReadOnly, students, selectedSchedule, ownerAdminUsername, classInfo, autoSaveScope, attendanceRecord, hasUnsavedChanges, saveMessage, selectedDate, onSaveCachedRecord, status, false
        )
    }
}
