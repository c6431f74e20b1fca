/*
 * Saves an admin attendance sheet online. If the call throws an exception, it stores the sheet
 * locally and queues it for later sync instead. A response that comes back rejected ends the call
 * without queueing: an unauthorized status forces logout, and any other failure shows a dialog.
 * The saving flag stays true for the whole call and is cleared in the outer finally on every path,
 * including the early returns.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminAttendanceSaveRequest
import app.dto.AdminAttendanceStudentItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

suspend fun saveAdminAttendanceCoroutine(
    request: AdminAttendanceSaveRequest,
    refreshAdminAttendance: suspend (String, Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    localSyncRepository: LocalCacheStore,
    refreshAdminSyncSnapshot: suspend () -> Unit,
    isSavingAdminAttendance: MutableState<Boolean>,
    adminSelectedAttendanceSchedule: MutableState<String?>,
    adminAttendanceRecords: MutableState<Map<String, AdminAttendanceDayRecord>>,
    adminAttendanceStudents: MutableState<List<AdminAttendanceStudentItem>>,
) {
    isSavingAdminAttendance.value = true
    try {
        try {
            val response = AdminApiClient.getAdminApiService().saveAttendance(request)
            val body = response.body()
            // A 2xx response still counts as a failure when the body is missing or reports success
            // as false.
            if (!response.isSuccessful || body == null || !body.success) {
                if (MainActivity.isUnauthorizedStatus(activity, response.code())) {
                    forceAdminSessionExpiredLogout(null)
                } else {
                    showAdminFailureDialog(
                        adminFailureMessage(
                            body?.message,
                            response.errorBody()?.string(),
                            "Attendance save failed (${response.code()})",
                        ),
                        "Save Failed",
                    )
                }
                // Returning here skips the offline queue, because the server answered; only thrown
                // exceptions reach the fallback.
                return
            }
            // Reloads the saved schedule's attendance before the success toast is shown.
            refreshAdminAttendance(request.schedule_name, false)
            showAdminSuccessToast(adminSuccessMessage(body.message, "Attendance saved successfully."))
            return
        } catch (_: Exception) {
            // Queue below after removing any older queued save for the same schedule.
        }

        // Drops every earlier queued save for this schedule, so only the newest records are
        // replayed on sync.
        val existing = localSyncRepository.getPendingMutations("attendance")
        existing.filter { entry ->
            entry.payload["kind"]?.toString() == "admin_attendance_save" &&
                entry.payload["schedule_name"]?.toString() == request.schedule_name
        }.forEach { entry ->
            localSyncRepository.deleteMutation(entry.id)
        }

        // Updates the on-screen state and the local cache to the unsent records, so the screen
        // shows them as already saved.
        adminSelectedAttendanceSchedule.value = request.schedule_name
        adminAttendanceRecords.value = request.records
        localSyncRepository.replaceAttendanceRecords(request.schedule_name, request.records)
        localSyncRepository.replaceAttendanceStudents(request.schedule_name, adminAttendanceStudents.value)
        // The sync uuid is built from the schedule name; for example, schedule "Math-A" gives
        // "attendance-Math-A".
        localSyncRepository.enqueueMutation(
            entityType = "attendance",
            entitySyncUuid = "attendance-${request.schedule_name}",
            operation = "upsert",
            payload = mapOf(
                "kind" to "admin_attendance_save",
                "schedule_name" to request.schedule_name,
                "records" to request.records,
            ),
        )
        refreshAdminSyncSnapshot()
        showAdminSuccessToast("Attendance save queued for sync.")
    } finally {
        isSavingAdminAttendance.value = false
    }
}
