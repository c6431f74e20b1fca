/*
 * Builds the educator's attendance screen state inside composition and returns a snapshot with
 * callbacks. The lists, the selection and the loading and saving flags live in remembered
 * MutableStates. Each recomposition reads them into a new AttendanceState, so writes made by
 * launched coroutines show on the next frame. A refresh fills the schedules from the local cache,
 * then from the server, then picks a schedule and loads its roster. A separate suspend function
 * reloads the holiday list and keeps what is shown on any failure.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminAttendanceStudentItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.AttendanceState
import kotlinx.coroutines.launch

/**
 * The dashboard's attendanceState, as the missing MainActivity held it: the educator's class
 * schedules (getAdminAttendanceSchedules, cached), the selected schedule with its students and
 * records (loadAdminAttendance, each cached per schedule), the save (AdminAttendanceRequestHandler:
 * online, else queued for SyncAttendanceRecords) and the CSV export (AttendanceCsvExportCoroutine).
 * With no schedule chosen yet, the first one is selected and loaded.
 */
@Composable
internal fun adminAttendanceState(
    activity: MainActivity,
    localSyncRepository: LocalCacheStore,
    adminDashboardError: MutableState<String?>,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
): AttendanceState {
    // Coroutines launched by the callbacks run in this scope, so they are cancelled when this
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val adminAttendanceSchedules = remember { mutableStateOf<List<String>>(emptyList()) }
    val adminSelectedAttendanceSchedule = remember { mutableStateOf<String?>(null) }
    val adminAttendanceStudents = remember { mutableStateOf<List<AdminAttendanceStudentItem>>(emptyList()) }
    val adminAttendanceRecords = remember { mutableStateOf<Map<String, AdminAttendanceDayRecord>>(emptyMap()) }
    val isLoadingAdminAttendance = remember { mutableStateOf(false) }
    val isSavingAdminAttendance = remember { mutableStateOf(false) }
    // Adapts the nullable dialog callback to the (message, title) shape the handlers take.
    val failureDialog: (String, String) -> Unit = { message, title -> showAdminFailureDialog(message, title) }

    // Binds loadAdminAttendance to every state it writes, so the select, save and refresh paths
    // share one loader.
    val refreshAdminAttendance: suspend (String, Boolean) -> Unit = { scheduleId, showLoading ->
        loadAdminAttendance(
            scheduleId, showLoading, localSyncRepository, activity, forceAdminSessionExpiredLogout, isLoadingAdminAttendance,
            adminAttendanceStudents, adminDashboardError, adminSelectedAttendanceSchedule, adminAttendanceRecords,
        )
    }
    // The cache is read only while no schedules are shown, so a later refresh never replaces
    // server data with older cached data.
    val refreshAdminAttendanceSchedules: suspend () -> Unit = {
        if (adminAttendanceSchedules.value.isEmpty()) adminAttendanceSchedules.value = localSyncRepository.getCachedAttendanceSchedules()
        try {
            val response = AdminApiClient.adminApiService.getAdminAttendanceSchedules()
            val body = response.body()
            // The list and the cache are replaced only when success is true. An HTTP success with
            // success false changes nothing.
            if (response.isSuccessful && body?.success == true) {
                adminAttendanceSchedules.value = body.schedules
                localSyncRepository.saveAttendanceSchedules(body.schedules)
            } else if (activity.isUnauthorizedStatus(response.code())) {
                // An unauthorized status logs the educator out. Any other failure leaves the
                // current list alone.
                forceAdminSessionExpiredLogout(null)
            }
        } catch (e: Exception) {
            // Offline: the cached schedules stay.
        }
        val selected = adminSelectedAttendanceSchedule.value?.takeIf { it in adminAttendanceSchedules.value }
            ?: adminAttendanceSchedules.value.firstOrNull()
        if (selected != null) {
            // The previous selection is kept if it is still in the list, otherwise the first
            // schedule is taken. For example, "B" selected with a new list of [A, C] switches to
            // "A". With an empty list, the selection is left as it was and no roster loads.
            adminSelectedAttendanceSchedule.value = selected
            refreshAdminAttendance(selected, true)
        }
    }

    // The fields are plain values read now, so the object is a snapshot for this composition. The
    // callbacks write the MutableStates, and that brings the next snapshot.
    return AttendanceState(
        schedules = adminAttendanceSchedules.value,
        selectedSchedule = adminSelectedAttendanceSchedule.value,
        students = adminAttendanceStudents.value,
        records = adminAttendanceRecords.value,
        isLoading = isLoadingAdminAttendance.value,
        isSaving = isSavingAdminAttendance.value,
        onRefresh = { coroutineScope.launch { refreshAdminAttendanceSchedules() } },
        onSelectSchedule = AttendanceScheduleSelectedHandler(coroutineScope, adminSelectedAttendanceSchedule, refreshAdminAttendance),
        onSave = AdminAttendanceRequestHandler(
            coroutineScope, refreshAdminAttendance, showAdminSuccessToast, adminSuccessMessage, activity, forceAdminSessionExpiredLogout,
            failureDialog, adminFailureMessage, localSyncRepository, { }, isSavingAdminAttendance, adminSelectedAttendanceSchedule,
            adminAttendanceRecords, adminAttendanceStudents,
        ),
        onExportCsv = { scheduleName ->
            coroutineScope.launch {
                // The export gets only the schedule name and the UI callbacks, not the attendance
                // lists held here.
                AttendanceCsvExportCoroutine(scheduleName, activity, showAdminSuccessToast, forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage)
            }
        },
    )
}

/**
 * The holiday calendar's list (contract.calendarHolidays) from getAdminCalendarHolidays; a failed
 * request keeps the list shown. Adding goes through AdminHolidaysLoader and removing through
 * refreshAdminCalendarHolidaysJob.
 */
internal suspend fun refreshAdminCalendarHolidays(
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminCalendarHolidays: MutableState<List<AdminCalendarHolidayItem>>,
) {
    try {
        val response = AdminApiClient.adminApiService.getAdminCalendarHolidays()
        val body = response.body()
        if (response.isSuccessful && body?.success == true) {
            // sortedBy compares date_key as text, so the order follows the dates only while every
            // key uses one fixed-width format.
            adminCalendarHolidays.value = body.holidays.sortedBy { it.date_key }
        } else if (activity.isUnauthorizedStatus(response.code())) {
            // An unauthorized status logs the educator out. Any other failure keeps the list
            // already shown.
            forceAdminSessionExpiredLogout(null)
        }
    } catch (e: Exception) {
        // Offline: the list shown stays.
    }
}
