package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.AdminAttendanceSaveRequest
import app.dto.StudentClassMember

/**
 * Starts an attendance save in coroutineScope for each request.
 */
class AdminAttendanceRequestHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminAttendance: (Any?, Any?, Any?) -> Unit,
    private val showAdminSuccessToast: (Any?) -> Unit,
    private val adminSuccessMessage: (Any?, Any?) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (Any?) -> Unit,
    private val showAdminFailureDialog: (Any?, Any?) -> Unit,
    private val adminFailureMessage: (Any?, Any?, Any?) -> Unit,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminSyncSnapshot: (Any?) -> Unit,
    private val isSavingAdminAttendance: MutableState<Boolean>,
    private val adminSelectedAttendanceSchedule: MutableState<Any?>,
    private val adminAttendanceRecords: MutableState<Any?>,
    private val adminAttendanceStudents: MutableState<List<StudentClassMember>>
) : (AdminAttendanceSaveRequest) -> Unit {
    /**
     * Returns immediately; the save runs asynchronously with the saving flag, records, selected
     * schedule and student list updated by SaveAdminAttendanceCoroutine.
     */
    override fun invoke(request: AdminAttendanceSaveRequest) {
        coroutineScope.launch {
            // A fresh coroutine object is built per request, so concurrent saves share only the
            // passed state holders.
            SaveAdminAttendanceCoroutine(request, refreshAdminAttendance, showAdminSuccessToast, adminSuccessMessage, activity, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, localSyncRepository, refreshAdminSyncSnapshot, isSavingAdminAttendance, adminSelectedAttendanceSchedule, adminAttendanceRecords, adminAttendanceStudents)()
        }
    }
}
