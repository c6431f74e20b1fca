package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The host holds no state of its own; every MutableState is passed in so the dialog and dashboard
 * share one source of truth.
 */
@Composable
private fun RetakeDialogHost(
    coroutineScope: CoroutineScope,
    selectedQuizForRetake: MutableState<TbQuizState?>,
    showRetakeDialog: MutableState<Boolean>,
    activity: MainActivity,
    forceSessionExpiredLogout: SessionLogoutFn,
    refreshDashboard: suspend (RetakeApprovalAuth?) -> Unit,
    loggedInStudent: MutableState<StudentAuthSession?>,
    quizActionAdminUsername: MutableState<String>,
    activeInstructorUsername: MutableState<String?>,
    notifiedRetakeApprovals: MutableState<Set<String>>,
    dashboardData: MutableState<DashboardData?>,
    retakeRequestResult: MutableState<String?>
) {
                // The action object is rebuilt on each recomposition because it is not remembered.
                // It captures the state holders rather than their values, so a click reads
                // whatever values are current.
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
                    content = { RetakeRequestButtonContent() }
                )
}
