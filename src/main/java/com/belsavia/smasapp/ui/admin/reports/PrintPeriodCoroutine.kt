/*
 * Prints one period's attendance report, or defers the print when any of its data came from the
 * device copy. printingPeriodKey marks the period being printed and is cleared whenever no print
 * is running. The print call is wrapped in a lambda, so the deferred and direct paths share one
 * action. Failures before that point become a long toast.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.OfflineExamRepository
import app.dto.AdminClassScheduleItem
import app.dto.AdminStudentItem
import app.dto.ClassInfo

/**
 * Prints the attendance report for the chosen period. When its data came from the offline
 * copy, the print action is stored in [pendingOfflinePrint] instead of being run.
 */
internal suspend fun printPeriod(
    periodKey: String,
    localSyncRepository: OfflineExamRepository,
    owner: String,
    context: Context,
    printingPeriodKey: MutableState<String?>,
    periodDataIsOffline: MutableState<Boolean>,
    classItem: ClassInfo,
    schedule: AdminClassScheduleItem,
    dateKeys: List<String>,
    isMonthMode: Boolean,
    periodLabel: String,
    students: MutableState<List<AdminStudentItem>?>,
    attendance: MutableState<AdminAttendanceDayResponse?>,
    pendingOfflinePrint: MutableState<(() -> Unit)?>
) {
    printingPeriodKey.value = periodKey

    try {
        // Read before loading settings, so either source having been offline makes the whole print
        // count as offline.
        val wasOfflineForData = periodDataIsOffline.value
        val (settings, loadedOffline) = loadStoredDocument(localSyncRepository, owner)
        val offlineForData = loadedOffline || wasOfflineForData
        // Settings are captured now, but students and attendance are read from their states when
        // the lambda runs, so a deferred print uses whatever they hold at that later time.
        val attendanceActionLoader: () -> Unit = {
            print(
                context = context,
                classItem = classItem,
                schedule = schedule,
                days = dateKeys,
                isMonthMode = isMonthMode,
                captionValue = periodLabel,
                settings = settings,
                students = students.value.orEmpty(),
                attendance = attendance.value,
                onOfflinePrinted = { printingPeriodKey.value = null }
            )
        }

        if (offlineForData) {
            // Nothing prints yet, so the marker is cleared here; onOfflinePrinted clears it again
            // once the deferred print finishes.
            printingPeriodKey.value = null
            pendingOfflinePrint.value = attendanceActionLoader
        } else {
            attendanceActionLoader()
        }
    } catch (e: Exception) {
        // Blank exception messages fall back to a generic text.
        val message = e.message?.takeIf { it.isNotBlank() } ?: "Unable to print."
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        // Without this reset the period would stay marked as printing after a failure.
        printingPeriodKey.value = null
    }
}
