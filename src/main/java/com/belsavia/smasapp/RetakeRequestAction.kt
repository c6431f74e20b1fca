/*
 * Asks the server for a quiz retake for the logged-in student, then updates the local dashboard
 * and reports the outcome as a message. A successful request marks the quiz as pending in the
 * cached dashboard right away. A dashboard refresh follows both success and failure, and any
 * exception becomes a network error message.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.DashboardResponse
import app.dto.StudentData
import kotlinx.coroutines.CoroutineScope

class RetakeRequestAction(
    private val quiz: Quiz,
    private val activity: MainActivity,
    private val forceSessionExpiredLogout: (Nothing?) -> Unit,
    private val refreshDashboard: suspend (Boolean) -> Unit,
    private val loggedInStudent: MutableState<StudentData?>,
    private val quizActionAdminUsername: MutableState<String?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val notifiedRetakeApprovals: MutableState<Set<String>>,
    private val dashboardData: MutableState<DashboardResponse?>,
    private val retakeRequestResult: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // A quiz id that is not numeric ends the call silently: no request is sent, no message
            // is set and no refresh runs.
            val classId = quiz.id.toIntOrNull() ?: return
            val response = ApiClient.getService().requestRetake(
                quizId = classId,
                username = loggedInStudent.value?.username.orEmpty(),
                adminUsername = quizActionAdminUsername.value ?: activeInstructorUsername.value
            )
            val http = response.raw()
            // An unauthorized status logs the user out and returns before any message or dashboard
            // refresh.
            if (activity.isUnauthorizedStatus(http.code)) {
                forceSessionExpiredLogout(null)
                return
            }
            if (http.isSuccessful) {
                // Takes this quiz's id out of the set of already-notified retake approvals.
                notifiedRetakeApprovals.value = notifiedRetakeApprovals.value - quiz.id
                // Patches only the matching quiz (can_retake false, retake_pending true) so the
                // pending state shows before the refresh completes.
                dashboardData.value?.let { current ->
                    val updatedQuizzes = current.quizzes.map { quiz ->
                        if (quiz.id == this@RetakeRequestAction.quiz.id) {
                            quiz.copy(can_retake = false, retake_pending = true)
                        } else quiz
                    }
                    dashboardData.value = current.copy(quizzes = updatedQuizzes)
                }
                retakeRequestResult.value = "Retake request sent! Awaiting instructor approval."
            } else {
                val body = response.errorBody()
                // Shows the server's error text when there is one, otherwise the HTTP code, for
                // example "Request failed: 500".
                retakeRequestResult.value = "Request failed: ${body?.string() ?: http.code}"
            }
            // Forced refresh; if it throws, the catch below overwrites the success or failure
            // message with a network error.
            refreshDashboard(true)
        } catch (e: Exception) {
            retakeRequestResult.value = "Network error: ${e.localizedMessage}"
        }
    }
}
