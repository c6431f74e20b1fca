/*
 * Records one student's attendance status for the selected class day. It edits a copy of the day's
 * status map and publishes the new record through the caller-owned Compose states. It then flags
 * unsaved changes and clears the save message. When all four cache keys are non-blank, it launches
 * a coroutine on autoSaveScope that hands the record to onSaveCachedRecord.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminAttendanceDayRecord
import app.dto.AdminClassScheduleItem
import app.dto.ClassInfo
import app.dto.ListOption
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Applies one student's attendance status for the selected class day and saves the record to the cache.
 */
class AttendanceSaveAction(
    private val student: ListOption,
    private val status: String,
    private val attendanceReadOnly: Boolean,
    private val selectedSchedule: AdminClassScheduleItem?,
    private val ownerAdminUsername: String,
    private val classInfo: ClassInfo,
    private val autoSaveScope: CoroutineScope,
    private val attendanceRecord: MutableState<AdminAttendanceDayRecord>,
    private val hasUnsavedChanges: MutableState<Boolean>,
    private val saveMessage: MutableState<String?>,
    private val selectedDate: MutableState<String>,
    private val onSaveCachedRecord: suspend (String, String, String, String, String, AdminAttendanceDayRecord) -> Unit
) : () -> Unit {
    /** Applies the status change locally, shows unsaved state, and launches cache persistence. */
    override fun invoke() {
        val localOnlyAttendance = attendanceReadOnly
        val resolvedSchedule = selectedSchedule
        val resolvedOwnerAdminUsername = ownerAdminUsername
        val resolvedClassInfo = classInfo
        val scope = autoSaveScope
        val currentRecordState = attendanceRecord
        val unsavedChangesState = hasUnsavedChanges
        val saveMessageState = saveMessage
        val selectedDateState = selectedDate
        val saveCachedRecord = onSaveCachedRecord
        val studentId = student.id
        val nextStatus = status
        // Read-only attendance makes the action a no-op: no state is changed and nothing is saved.
        if (localOnlyAttendance) return
        // Copying into a new LinkedHashMap keeps insertion order and leaves the current record's
        // map untouched, so the state receives a distinct value.
        val attendanceByStudentId = LinkedHashMap(currentRecordState.value.statusByStudentId)
        // A blank status removes the student's entry instead of storing it; for example, a status
        // of "  " drops that student id from the map.
        if (nextStatus.isBlank()) {
            attendanceByStudentId.remove(studentId)
        } else {
            attendanceByStudentId[studentId] = nextStatus
        }
        val nextRecord = currentRecordState.value.copy(statusByStudentId = attendanceByStudentId)
        currentRecordState.value = nextRecord
        // The unsaved flag is raised and any earlier message cleared even when the cache write
        // below is skipped.
        unsavedChangesState.value = true
        saveMessageState.value = null
        // Each key is trimmed; if any is blank (for example, no schedule is selected, so
        // scheduleId is empty), the local change stays but is not persisted.
        val cacheAdminUsername = resolvedOwnerAdminUsername.trim()
        val cacheClassId = resolvedClassInfo.classId.trim()
        val scheduleId = resolvedSchedule?.id?.trim().orEmpty()
        val cacheAttendanceDate = selectedDateState.value.trim()
        if (!cacheAdminUsername.isBlank() &&
            !cacheClassId.isBlank() &&
            !scheduleId.isBlank() &&
            !cacheAttendanceDate.isBlank()
        ) {
            // The launch is not awaited and nextRecord is captured, so later edits do not change
            // what this coroutine saves; hasUnsavedChanges is not reset here.
            scope.launch {
                saveCachedRecord(
                    cacheAdminUsername,
                    cacheClassId,
                    scheduleId,
                    cacheAttendanceDate,
                    cacheAttendanceDate,
                    nextRecord
                )
            }
        }
    }
}
