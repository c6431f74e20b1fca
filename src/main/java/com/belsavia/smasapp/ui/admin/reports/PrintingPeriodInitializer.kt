/*
 * Builds a click handler for one period. When invoked, it checks that no period is printing and
 * that a class and a schedule are chosen, then launches PrintPeriodCoroutine in the given scope
 * with this period's month key, label and session keys. Each Compose state it receives is passed
 * through unchanged, so the coroutine can update the printing key, offline flag, students,
 * attendance and pending offline print.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.Student

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AdminClassScheduleItem
import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts printing a period unless a print is already running and a class and schedule are selected. */
private class PrintingPeriodInitializer(
    private val keys: List<String>,
    private val label: String,
    private val monthKey: String,
    private val printingPeriodKey: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val selectedClass: MutableState<StudentClassSummary?>,
    private val selectedSchedule: MutableState<AdminClassScheduleItem?>,
    private val localSyncRepository: LocalCacheStore,
    private val owner: String,
    private val context: Context,
    private val periodDataIsOffline: MutableState<Boolean>,
    private val students: MutableState<List<Student?>?>,
    private val attendance: MutableState<List<AttendanceMatrixResponse?>?>,
    private val pendingOfflinePrint: MutableState<PendingPeriodPrint?>
) : () -> Unit {
    override fun invoke() {
        // Any non-null key, whether for this period or another, makes a tap do nothing.
        if (printingPeriodKey.value == null) {
            // Values are read into locals before launch, so the coroutine uses the class and
            // schedule chosen at tap time even if the selection changes later.
            val classItem = selectedClass.value
            val schedule = selectedSchedule.value
            if (classItem == null || schedule == null) return
            coroutineScope.launch {
                PrintPeriodCoroutine(
                    monthKey,
                    localSyncRepository,
                    owner,
                    context,
                    printingPeriodKey,
                    periodDataIsOffline,
                    classItem,
                    schedule,
                    keys,
                    true,
                    label,
                    students,
                    attendance,
                    pendingOfflinePrint
                ).invoke()
            }
        }
    }
}
