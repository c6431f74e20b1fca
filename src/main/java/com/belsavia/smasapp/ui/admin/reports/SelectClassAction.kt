/*
 * Builds the click handler for choosing a class in the reports flow. When invoked, it records the
 * class as selected and launches ClassScheduleLoader in the given scope. The loader receives every
 * state holder that schedules, periods, roster, attendance and step depend on.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.OfflineExamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.ClassInfo

/**
 * The handler does nothing while isLoadingSchedules is already true, so a click during a schedule
 * load neither changes the selection nor starts another loader.
 */
private fun SelectClassAction(
    classItem: ClassInfo,
    isLoadingSchedules: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    selectedClass: MutableState<ClassInfo?>,
    localSyncRepository: OfflineExamRepository,
    owner: String,
    schedulesError: MutableState<String?>,
    schedules: MutableState<List<ExamScheduleInfo>>,
    isLoadingPeriods: MutableState<Boolean>,
    periodsError: MutableState<String?>,
    students: MutableState<List<StudentRosterItem>>,
    attendance: MutableState<Map<String, Boolean>?>,
    selectedSchedule: MutableState<ExamScheduleInfo?>,
    periodDataIsOffline: MutableState<Boolean>,
    step: MutableState<ReportStep>
): () -> Unit = {
    if (!isLoadingSchedules.value) {
        // Selection is written synchronously before the coroutine starts, so composables reading
        // selectedClass see the new class straight away.
        selectedClass.value = classItem
        coroutineScope.launch {
            // The scope is passed on as well as used here, so the loader can start further
            // coroutines in the caller's scope.
            ClassScheduleLoader(
                localSyncRepository = localSyncRepository,
                owner = owner,
                classItem = classItem,
                isLoadingSchedules = isLoadingSchedules,
                schedulesError = schedulesError,
                schedules = schedules,
                coroutineScope = coroutineScope,
                isLoadingPeriods = isLoadingPeriods,
                periodsError = periodsError,
                students = students,
                attendance = attendance,
                selectedSchedule = selectedSchedule,
                periodDataIsOffline = periodDataIsOffline,
                step = step
            )
        }
    }
}
