/*
 * Adapts the result recycling runner to a callback that takes a student id and a completion
 * action. Each call launches a new coroutine in the given scope and returns at once. Inside it, an
 * AdminResultRecycleRunner is built from the student id, the callbacks and the shared results and
 * selected-student states, then invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshAdminStudentResultsAction(
    private val coroutineScope: CoroutineScope,
    private val showAdminMovedToRecycleBin: (String, String) -> Unit,
    private val activity: MainActivity,
    private val adminStudentResults: MutableState<StudentResultListResponse?>,
    private val adminSelectedResultsStudent: MutableState<AdminStudentSummary?>,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val refreshAdminStudentResults: (StudentResultListResponse?, () -> AdminStudentSummary?, (AdminStudentSummary?) -> Unit) -> Unit
) : (Int, () -> Unit) -> Unit {
    override fun invoke(studentId: Int, onComplete: () -> Unit) {
        // Calls are not deduplicated, so two taps launch two independent coroutines, and calling
        // onComplete is left to the runner.
        coroutineScope.launch {
            AdminResultRecycleRunner(
                studentId,
                showAdminMovedToRecycleBin,
                activity,
                forceAdminSessionExpiredLogout,
                showAdminFailureDialog,
                adminFailureMessage,
                onComplete,
                adminStudentResults,
                adminSelectedResultsStudent,
                refreshAdminStudentResults
            )()
        }
    }
}
