/*
 * Grants attendance-checker access for one class and reloads the checker list, closing the add
 * form only when loading reports success.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AttendanceCheckerGrantRequest

internal class LoadCheckersCoroutine(
    private val classId: String,
    private val request: AttendanceCheckerGrantRequest,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val checkers: MutableState<List<String>>,
    private val showAdd: MutableState<Boolean>
) {
    suspend fun run() {
        // Wrapping the grant lets loadAttendanceCheckers run it while it manages the loading,
        // error and list state.
        val grantCall = ClassRequestSuspendFunction(classId, request)
        // A false result leaves the add form open.
        if (loadAttendanceCheckers(loading, error, checkers, grantCall)) {
            showAdd.value = false
        }
    }
}
