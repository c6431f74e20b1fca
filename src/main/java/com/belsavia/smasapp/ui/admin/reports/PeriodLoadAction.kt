/*
 * A no-argument callable for one class schedule entry. It launches a coroutine that builds an
 * ExamHtmlRenderer from the local cache, the owner and the selected class, along with the shared
 * loading, error, student, attendance, schedule, offline and step states. Because those states are
 * passed along, results reach the screen through them and not through a return value.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminClassScheduleItem
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PeriodLoadAction(
    private val schedule: AdminClassScheduleItem,
    private val selectedClass: MutableState<StudentClassSummary?>,
    private val isLoadingPeriods: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val localSyncRepository: LocalCacheStore,
    private val owner: String,
    private val periodsError: MutableState<Any?>,
    private val students: MutableState<Any?>,
    private val attendance: MutableState<Any?>,
    private val selectedSchedule: MutableState<Any?>,
    private val periodDataIsOffline: MutableState<Any?>,
    private val step: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // The selected class is read once into a local, so the value that passes the null check is
        // the same one handed to the renderer even if the state changes.
        val klass = selectedClass.value
        // Nothing is launched while periods are already loading or when no class is selected.
        if (!isLoadingPeriods.value && klass != null) coroutineScope.launch {
            ExamHtmlRenderer(
                localSyncRepository,
                owner,
                klass,
                schedule,
                isLoadingPeriods,
                periodsError,
                students,
                attendance,
                selectedSchedule,
                periodDataIsOffline,
                step
            )
        }
    }
}
