/*
 * Applies one attendance status to every student in a class, or holds it back when that would
 * replace existing marks. It counts the students whose recorded status is non-blank and different
 * from the new one. With none, it saves at once through saveAttendance as a non-silent save.
 * Otherwise, it stores the status and that count in pendingBulkStatus and saves nothing.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ListOption
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class BulkAttendanceStatusAction(private val records: Map<String, String>, private val students: List<ListOption>, private val status: String, private val attendanceReadOnly: Boolean, private val selectedSchedule: AdminClassScheduleItem?, private val ownerAdminUsername: String, private val classInfo: ClassInfo, private val autoSaveScope: CoroutineScope, private val attendanceRecord: MutableState<AdminAttendanceRecord?>, private val hasUnsavedChanges: MutableState<Boolean>, private val saveMessage: MutableState<String?>, private val selectedDate: MutableState<String>, private val onSaveCachedRecord: RecordSaver, private val pendingBulkStatus: MutableState<Pair<String, Int>?>) : () -> Unit {

    override fun invoke() {
        // Records are keyed by user_name, so students are matched to their marks on that field
        // alone.
        val convertedEntries = students.map { it.user_name }
        // Students that already have a different, non-blank status would be overwritten
        val overwriteCount = convertedEntries.count {
            // A student missing from records is treated as blank and never counts as an overwrite.
            // For example, records {a: "Absent", b: ""}, students a, b, c and status "Present"
            // give a count of 1.
            val recorded = records[it] ?: ""
            recorded.isNotBlank() && recorded != status
        }
        // Students who already hold the same status are not counted, so re-applying a status saves
        // directly.
        if (overwriteCount == 0) {
            saveAttendance(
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
                isSilent = false
            )
        } else {
            // This pair holds the target status and the number of marks that would change.
            pendingBulkStatus.value = status to overwriteCount
        }
    }
}
