/*
 * Prints an attendance report for one class period, then clears the shared printing-period key so
 * observers see the job as finished. Most values are fixed when the object is built. Students and
 * attendance are held as MutableState, so their values are read only when the print runs.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminAttendanceDayRecord
import com.belsavia.smasapp.data.model.AdminClassScheduleItem
import com.belsavia.smasapp.data.model.AdminSettingsInfo
import com.belsavia.smasapp.data.model.EducatorClassStudent
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.ui.admin.printAttendanceReport

private class AttendancePeriodPrint(
    private val context: android.content.Context,
    private val classItem: StudentClassSummary,
    private val schedule: AdminClassScheduleItem,
    private val dateKeys: List<String>,
    private val isMonthMode: Boolean,
    private val periodLabel: String,
    private val settingsInfo: AdminSettingsInfo,
    private val students: MutableState<List<EducatorClassStudent>>,
    private val attendance: MutableState<Map<String, AdminAttendanceDayRecord>>,
    private val printingPeriodKey: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // The students and records passed here are the values in state at the moment of invoke.
        // Changes made after construction but before the call are included.
        printAttendanceReport(
            context,
            classItem,
            schedule,
            getAttendanceStudents(students),
            getAttendanceRecords(attendance),
            dateKeys,
            isMonthMode,
            periodLabel,
            settingsInfo
        )
        Toast.makeText(context, "Sent to print.", Toast.LENGTH_LONG).show()
        // The reset runs after printAttendanceReport returns. If that call throws, the key keeps
        // its value.
        setAttendancePrintingPeriodKey(printingPeriodKey, null)
    }
}

/**
 * Getters like this unwrap a state holder at call time rather than capturing a snapshot.
 */
internal fun getAttendanceStudents(state: MutableState<List<EducatorClassStudent>>): List<EducatorClassStudent> =
    state.value

internal fun getAttendanceRecords(
    state: MutableState<Map<String, AdminAttendanceDayRecord>>
): Map<String, AdminAttendanceDayRecord> = state.value

internal fun setAttendancePrintingPeriodKey(state: MutableState<String?>, value: String?) {
    state.value = value
}
