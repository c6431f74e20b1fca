/*
 * Turns each grant request into a new coroutine in the given scope. That coroutine runs
 * loadCheckersCoroutine with the class id and the shared loading, error, checkers and showAdd
 * state holders.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AttendanceCheckerGrantRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SubmitCheckerRequest(
    scope: CoroutineScope,
    classId: String,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    checkers: MutableState<List<AttendanceCheckerMember>>,
    showAdd: MutableState<Boolean>,
): (AttendanceCheckerGrantRequest) -> Unit = { request ->
    scope.launch { loadCheckersCoroutine(classId, request, loading, error, checkers, showAdd) }
}
