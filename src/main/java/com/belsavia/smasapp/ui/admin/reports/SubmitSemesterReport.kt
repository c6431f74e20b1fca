/*
 * Acts as the click handler for the whole-semester row. It checks state synchronously, then hands
 * the printing to printPeriod in a coroutine on the supplied scope. It holds the Compose states
 * for the selection, the busy key, the offline flag, the student and attendance data and the
 * pending offline print slot, and passes them on.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dto.AdminClassScheduleItem
import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts printing the whole-semester summary, unless a period is already being printed
 * or no class and schedule are selected.
 */
private class SubmitSemesterReport(
    private val allKeys: List<String>,
    private val printingPeriodKey: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val selectedClass: State<StudentClassSummary?>,
    private val selectedSchedule: State<AdminClassScheduleItem?>,
    private val localSyncRepository: LocalCacheStore,
    private val owner: String,
    private val context: Context,
    private val periodDataIsOffline: MutableState<Boolean>,
    private val students: MutableState<*>,
    private val attendance: MutableState<*>,
    private val pendingOfflinePrint: MutableState<(() -> Unit)?>,
) : () -> Unit {
    override fun invoke() {
        if (printingPeriodKey.value == null) {
            // Class and schedule are read once here, so the coroutine prints with the selection
            // current at click time even if it changes later.
            val cls = selectedClass.value ?: return
            val schedule = selectedSchedule.value ?: return
            coroutineScope.launch {
                // __semester__ is the key PrintingPeriodContent watches for its spinner, and every
                // session key in allKeys is passed together with the fixed title Whole Semester.
                printPeriod(
                    "__semester__", localSyncRepository, owner, context, printingPeriodKey,
                    periodDataIsOffline, cls, schedule, allKeys, false, "Whole Semester",
                    students, attendance, pendingOfflinePrint,
                )
            }
        }
    }
}
