/*
 * Handles the retake confirmation. It reads the quiz picked for a retake, closes the dialog, and
 * runs RetakeRequestAction in a coroutine. The states it holds are passed straight through to
 * RetakeRequestAction, which receives the launched coroutine's scope.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.DashboardResponse
import app.dto.StudentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The retake confirmation's button (RetakeDialogHost): closes the dialog and sends the request for
 * the quiz picked for a retake through RetakeRequestAction. Written from its caller.
 */
internal class SubmitRetakeRequestAction(
    private val coroutineScope: CoroutineScope,
    private val selectedQuizForRetake: MutableState<Quiz?>,
    private val showRetakeDialog: MutableState<Boolean>,
    private val activity: MainActivity,
    private val forceSessionExpiredLogout: (String?) -> Unit,
    private val refreshDashboard: suspend (Boolean) -> Unit,
    private val loggedInStudent: MutableState<StudentData?>,
    private val quizActionAdminUsername: MutableState<String?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val notifiedRetakeApprovals: MutableState<Set<String>>,
    private val dashboardData: MutableState<DashboardResponse?>,
    private val retakeRequestResult: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // With no quiz selected nothing happens and the dialog stays open.
        val quiz = selectedQuizForRetake.value ?: return
        // The dialog is closed before the coroutine starts, so it does not wait for the request to
        // finish.
        showRetakeDialog.value = false
        coroutineScope.launch {
            // The action is built with the captured quiz and state holders, then called with the
            // launched coroutine's own scope.
            RetakeRequestAction(
                quiz, activity, forceSessionExpiredLogout, refreshDashboard, loggedInStudent, quizActionAdminUsername,
                activeInstructorUsername, notifiedRetakeApprovals, dashboardData, retakeRequestResult,
            )(this)
        }
    }
}
