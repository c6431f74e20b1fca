/*
 * Turns an attendance-save request into fire-and-forget work: each call launches a coroutine on
 * the supplied scope and hands the request, with every injected callback and Compose state holder,
 * to saveAdminAttendanceCoroutine. Control returns to the caller before the save completes.
 * Progress and results therefore reach the UI only through the shared state holders and the toast,
 * dialog and logout callbacks, never as a return value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.AdminAttendanceDayRecord
import app.dto.AdminAttendanceSaveRequest
import app.dto.AdminAttendanceStudentItem

class AdminAttendanceRequestHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminAttendance: suspend (String, Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val isSavingAdminAttendance: MutableState<Boolean>,
    private val adminSelectedAttendanceSchedule: MutableState<String?>,
    private val adminAttendanceRecords: MutableState<Map<String, AdminAttendanceDayRecord>>,
    private val adminAttendanceStudents: MutableState<List<AdminAttendanceStudentItem>>
) : (AdminAttendanceSaveRequest) -> Unit {
    /**
     * Returns immediately; the save runs asynchronously with the saving flag, records, selected
     * schedule and student list updated by saveAdminAttendanceCoroutine.
     */
    override fun invoke(request: AdminAttendanceSaveRequest) {
        // The launched job is neither kept nor joined, so it lives only as long as coroutineScope
        // does. Cancelling that scope stops any save that is still running, and no completion is
        // reported back here.
        coroutineScope.launch {
            // Each request runs its own save, so concurrent saves share only the passed state
            // holders.
            saveAdminAttendanceCoroutine(request, refreshAdminAttendance, showAdminSuccessToast, adminSuccessMessage, activity, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, localSyncRepository, refreshAdminSyncSnapshot, isSavingAdminAttendance, adminSelectedAttendanceSchedule, adminAttendanceRecords, adminAttendanceStudents)
        }
    }
}
