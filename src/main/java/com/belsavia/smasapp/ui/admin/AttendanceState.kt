/*
 * Immutable snapshot of the attendance screen: schedule choices and selection, students, day
 * records keyed by string, loading and saving flags, and callbacks the UI calls to refresh, pick a
 * schedule, save and export CSV.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminAttendanceSaveRequest
import com.belsavia.smasapp.data.model.AdminAttendanceStudentItem

data class AttendanceState(
    val schedules: List<String>,
    val selectedSchedule: String?,
    val students: List<AdminAttendanceStudentItem>,
    val records: Map<String, AdminAttendanceDayRecord>,
    val isLoading: Boolean,
    val isSaving: Boolean,
    val onRefresh: () -> Unit,
    val onSelectSchedule: (String) -> Unit,
    val onSave: (AdminAttendanceSaveRequest) -> Unit,
    val onExportCsv: (String) -> Unit
)
