package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.OfflineExamRepository
import app.dto.AdminClassScheduleItem
import app.dto.StudentClassSummary

/**
 * Online data is preferred and written back to the local store; if a fetch yields nothing, the
 * local copy is used and the result is marked offline.
 */
private suspend fun loadPeriodData(
    localSyncRepository: OfflineExamRepository,
    owner: String,
    classItem: StudentClassSummary,
    schedule: AdminClassScheduleItem,
    isLoadingPeriods: MutableState<Boolean>,
    periodsError: MutableState<String?>,
    students: MutableState<List<AdminClassStudent>?>,
    attendance: MutableState<Map<String, Any>?>,
    selectedSchedule: MutableState<AdminClassScheduleItem?>,
    periodDataIsOffline: MutableState<Boolean>,
    step: MutableState<ReportStep>,
) {
    isLoadingPeriods.value = true
    periodsError.value = null
    try {
        // Students list. Online wins; if the fetch gives no roster but
        // this roster was cached before, use the cache.
        var studentList = awaitWithTimeout({ fetchClassStudentsEffect(classItem) }) {
            // An empty roster counts as no answer, so a blank server reply falls through to the
            // cached roster instead of replacing it.
            it.students?.isNotEmpty() == true
        }?.students
        var fromCache = false
        if (studentList == null) {
            val cached = localSyncRepository.getCachedEducatorClassStudents(owner, classItem.class_id)
            if (cached.isNotEmpty()) {
                studentList = cached
                fromCache = true
            }
        } else {
            // Refresh the cache for possible offline use. Best-effort: any
            // failure here must NOT derail the fresh data just fetched above.
            runCatching {
                localSyncRepository.replaceEducatorClassStudents(
                    owner,
                    classItem.class_id,
                    studentList!!,
                )
            }
        }
        // With no fresh roster and an empty cache there is nothing to report on, so this fails
        // into the catch below.
        if (studentList.isNullOrEmpty()) {
            throw IllegalStateException("Could not load students.")
        }

        // Attendance for this schedule
        var attendanceMap = awaitWithTimeout({
            syncAdminClassScheduleEffect(
                classItem = classItem,
                schedule = schedule,
                dateISO = null,
            )
        }) { it.attendance?.isNotEmpty() == true }?.attendance

        // Attendance is offline-first too: a successful fetch refreshes
        // the local per-(class, schedule) copy, whose non-empty entries
        // then win over the fetched ones; without a fetch the local copy
        // is used and the data counts as offline.
        if (attendanceMap != null) {
            runCatching {
                localSyncRepository.syncEntries(
                    owner,
                    classItem.class_id,
                    schedule.schedule_id,
                    attendanceMap!!,
                )
            }
            val localAttendance = localSyncRepository.loadKeyedEntries(
                owner,
                classItem.class_id,
                schedule.schedule_id,
            )
            // After a successful sync, the local entries are read back and win when non-empty, so
            // locally kept records take precedence over the fetched map.
            attendanceMap = localAttendance.takeIf { it.isNotEmpty() } ?: attendanceMap
        } else {
            attendanceMap = localSyncRepository.loadKeyedEntries(
                owner,
                classItem.class_id,
                schedule.schedule_id,
            )
            // Attendance from the local store alone marks the whole period as offline, even when
            // the roster was fetched online.
            fromCache = true
        }

        students.value = studentList
        attendance.value = attendanceMap
        selectedSchedule.value = schedule
        // Surface that the data came from the offline cache so the user
        // knows this report was built without fresh data.
        periodDataIsOffline.value = fromCache
        step.value = ReportStep.PeriodList
    } catch (e: Exception) {
        periodsError.value = e.message?.takeIf { it.isNotBlank() }
            ?: "Could not load attendance data."
        // The step still moves to the period list on failure, so the error is shown there rather
        // than leaving the user on the previous step.
        step.value = ReportStep.PeriodList
    } finally {
        isLoadingPeriods.value = false
    }
}
