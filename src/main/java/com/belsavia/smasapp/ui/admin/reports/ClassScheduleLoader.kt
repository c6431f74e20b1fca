/*
 * Loads the attendance schedules for one class into the given Compose states, preferring the
 * server and falling back to the owner's local cache. A single schedule skips the picker and
 * starts the period load in coroutineScope. Several schedules, or any failure, set step to
 * ReportStep.ScheduleList.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.OfflineExamRepository
import com.belsavia.smasapp.network.AdminApiClient
import dto.AdminClassPeriodItem
import dto.AdminClassPeriodSummary
import app.dto.AdminClassScheduleItem
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.ClassScheduleLoader(
    localSyncRepository: OfflineExamRepository,
    owner: String,
    classItem: StudentClassSummary,
    isLoadingSchedules: MutableState<Boolean>,
    schedulesError: MutableState<String?>,
    schedules: MutableState<List<AdminClassScheduleItem>>,
    coroutineScope: CoroutineScope,
    isLoadingPeriods: MutableState<Boolean>,
    periodsError: MutableState<String?>,
    students: MutableState<List<AdminClassPeriodItem>>,
    attendance: MutableState<AdminClassPeriodSummary?>,
    selectedSchedule: MutableState<AdminClassScheduleItem?>,
    periodDataIsOffline: MutableState<Boolean>,
    step: MutableState<ReportStep>
) {
    // Clearing the old list first keeps a previous class's schedules from showing while this load
    // runs.
    isLoadingSchedules.value = true
    schedulesError.value = null
    schedules.value = emptyList()
    try {
        val remoteSchedules = fetchRemoteOrNull({
            AdminApiClient.adminApiService.getClassAttendanceSchedules(classItem.class_id)
        }) { }?.schedules
        // Remote schedules are cached locally; otherwise fall back to the local copy
        val loadedSchedules = remoteSchedules?.also {
            // runCatching swallows a failed cache write, so the fresh remote list is still shown.
            runCatching { localSyncRepository.replaceEducatorClassAttendanceSchedules(owner, classItem.class_id, it) }
        } ?: localSyncRepository.getCachedEducatorClassAttendanceSchedules(owner, classItem.class_id).takeIf(List<*>::isNotEmpty)
        // error throws IllegalStateException, so an empty result reaches the catch block and its
        // message becomes schedulesError. An empty but non-null remote list also ends up here,
        // because the cache fallback only runs when the remote result is null.
        if (loadedSchedules.isNullOrEmpty()) error("This class has no attendance schedules yet.")
        schedules.value = loadedSchedules
        if (loadedSchedules.size == 1) {
            // launch returns at once, so the finally block clears isLoadingSchedules while the
            // periods are still loading under their own flag.
            coroutineScope.launch {
                periodsExtractorExam(
                    localSyncRepository,
                    owner,
                    classItem,
                    loadedSchedules.first(),
                    isLoadingPeriods,
                    periodsError,
                    students,
                    attendance,
                    selectedSchedule,
                    periodDataIsOffline,
                    step
                )
            }
        } else {
            step.value = ReportStep.ScheduleList
        }
    } catch (exception: Exception) {
        schedulesError.value = exception.message?.takeIf(String::isNotBlank) ?: "Could not load schedules."
        step.value = ReportStep.ScheduleList
    } finally {
        isLoadingSchedules.value = false
    }
}
