/*
 * Shows the retake flow as up to two alert dialogs. The first asks the student to confirm a retake
 * of the selected quiz. The second shows the outcome of the request. Every piece of state comes in
 * as a MutableState holder owned by the caller. The confirm button hands all of them to
 * SubmitRetakeRequestAction, and the dismiss paths act on the dialog flag or the result holder.
 * The two dialogs check separate conditions, so they can both be shown at once.
 */
package com.belsavia.smasapp

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.DashboardResponse
import app.dto.StudentData
import kotlinx.coroutines.CoroutineScope

/**
 * The holders are passed as state objects, not as plain values. Writes made through them by the
 * dismiss and submit callbacks reach the caller's state and cause this host to recompose.
 */
@Composable
internal fun RetakeDialogHost(
    coroutineScope: CoroutineScope,
    selectedQuizForRetake: MutableState<Quiz?>,
    showRetakeDialog: MutableState<Boolean>,
    activity: MainActivity,
    forceSessionExpiredLogout: (String?) -> Unit,
    refreshDashboard: suspend (Boolean) -> Unit,
    loggedInStudent: MutableState<StudentData?>,
    quizActionAdminUsername: MutableState<String?>,
    activeInstructorUsername: MutableState<String?>,
    notifiedRetakeApprovals: MutableState<Set<String>>,
    dashboardData: MutableState<DashboardResponse?>,
    retakeRequestResult: MutableState<String?>
) {
    // The confirmation asks about the quiz picked for a retake (QuizRetakeClickHandler sets both).
    if (showRetakeDialog.value && selectedQuizForRetake.value != null) {
        // Only a true flag with a null quiz shows nothing. A set flag without a quiz, or a quiz
        // without the flag, keeps this dialog hidden.
        AlertDialog(
            onDismissRequest = onDismissRetakeDialog(showRetakeDialog),
            title = { RequestRetakeLabel() },
            text = { RetakeConfirmText(selectedQuizForRetake)() },
            confirmButton = {
                Button(
                    onClick = SubmitRetakeRequestAction(
                        coroutineScope = coroutineScope,
                        selectedQuizForRetake = selectedQuizForRetake,
                        showRetakeDialog = showRetakeDialog,
                        activity = activity,
                        forceSessionExpiredLogout = forceSessionExpiredLogout,
                        refreshDashboard = refreshDashboard,
                        loggedInStudent = loggedInStudent,
                        quizActionAdminUsername = quizActionAdminUsername,
                        activeInstructorUsername = activeInstructorUsername,
                        notifiedRetakeApprovals = notifiedRetakeApprovals,
                        dashboardData = dashboardData,
                        retakeRequestResult = retakeRequestResult
                    ),
                    content = { RequestRetakeLabel() }
                )
            },
            dismissButton = { RetakeDismissButton(showRetakeDialog).invoke() },
        )
    }
    // The outcome that RetakeRequestAction wrote, until the student closes it.
    if (retakeRequestResult.value != null) {
        // This dialog stays up as long as the result holder is non-null. It goes away only when
        // one of its callbacks or other code writes null to that holder.
        AlertDialog(
            onDismissRequest = RetakeRequestResetReset(retakeRequestResult),
            title = { RetakeRequestContent2() },
            text = { RetakeMessageText(retakeRequestResult)() },
            confirmButton = { RetakeRequestContent(retakeRequestResult)() },
        )
    }
}
