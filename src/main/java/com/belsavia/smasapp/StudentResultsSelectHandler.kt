/*
 * Selects a student for the results view and launches a results refresh for that username in the
 * given scope.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class StudentResultsSelectHandler(
    private val coroutineScope: CoroutineScope,
    private val adminSelectedResultsStudent: MutableState<String?>,
    private val refreshAdminStudentResults: suspend (String, String) -> Unit
) : (String) -> Unit {
    override fun invoke(username: String) {
        // The selection is stored before the launch, so it updates at once while the refresh runs
        // later.
        adminSelectedResultsStudent.value = username
        coroutineScope.launch { refreshAdminStudentResults(username, "") }
    }
}
