/*
 * Loads one quiz's result for review, trying the server's result detail first and otherwise
 * combining the quiz data with the student's results map. Progress and outcome go through shared
 * MutableState: on success it fills the review state, clears the export payload and sets
 * currentScreen to Review; on failure it sets quizLoadError, or calls forceSessionExpiredLogout
 * for unauthorized codes. invoke must run in a coroutine.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.review.QuizReviewExportPayload
import com.belsavia.smasapp.ui.review.QuizReviewState
import com.belsavia.smasapp.ui.review.buildQuizReviewState
import com.belsavia.smasapp.ui.review.buildQuizReviewStateFromResultDetail
import com.belsavia.smasapp.data.model.QuizData
import com.belsavia.smasapp.data.model.toQuizData
import app.dto.StudentData
import com.google.gson.JsonObject
import java.io.IOException
import java.util.concurrent.CancellationException

class QuizResultLoader(
    private val activity: MainActivity,
    private val quiz: Quiz,
    private val forceSessionExpiredLogout: (String?) -> Unit,
    private val isLoadingQuiz: MutableState<Boolean>,
    private val loadingQuizMessage: MutableState<String?>,
    private val quizLoadError: MutableState<String?>,
    private val quizErrorTitle: MutableState<String>,
    private val loggedInStudent: MutableState<StudentData?>,
    private val quizActionAdminUsername: MutableState<String?>,
    private val activeInstructorUsername: MutableState<String?>,
    private val selectedReviewState: MutableState<QuizReviewState?>,
    private val selectedReviewExportPayload: MutableState<QuizReviewExportPayload?>,
    private val currentScreen: MutableState<Screen>,
    private val selectedQuizData: MutableState<QuizData?>
) {
    suspend operator fun invoke() {
        // Loading state and error title are set before any request, so whatever error appears
        // later carries the results title.
        isLoadingQuiz.value = true
        loadingQuizMessage.value = "Loading Results..."
        quizLoadError.value = null
        quizErrorTitle.value = "Failed to Load Results"
        try {
            // Falls back from a blank or missing username to student_id, then to an empty string;
            // username "" with student_id "S12" sends "S12".
            val studentUsername = loggedInStudent.value?.username?.takeIf { it.isNotBlank() }
                ?: loggedInStudent.value?.student_id.orEmpty()
            // May still be null when neither an action admin nor an active instructor is set.
            val adminUsername = quizActionAdminUsername.value
                ?: activeInstructorUsername.value
            // The result detail (the device's saved copy comes through OfflineSyncManager, which is
            // not in the build; this reads the server's), then the quiz and the results list.
            val offlineDetail = ApiClient.getService().getResultDetail(quiz.id, studentUsername, adminUsername)
            // A successful detail with a body is enough for review; the quiz and results requests
            // are then skipped.
            if (offlineDetail.isSuccessful) {
                val offlineResult = offlineDetail.body()
                if (offlineResult != null) {
                    @Suppress("UNUSED_VARIABLE") val released = offlineResult.get("answers_released")?.takeIf { it.isJsonPrimitive }?.asString?.toBooleanStrictOrNull() ?: true
                    selectedReviewState.value = buildQuizReviewStateFromResultDetail(offlineResult, quiz.title)
                    // The export payload is built only for released results. Unreleased results
                    // still open the review screen, but with nothing to export. Its builder
                    // (buildQuizResultReview) is not in the tree, so there is nothing to export yet.
                    selectedReviewExportPayload.value = null
                    currentScreen.value = Screen.Review
                    return
                }
            }
            // Reached only when the detail gave no usable body; an unauthorized code logs out, and
            // any other code falls through to the second path.
            if (activity.isUnauthorizedStatus(offlineDetail.code())) {
                forceSessionExpiredLogout(null)
                return
            }
            val quizRes = ApiClient.getService().getQuizData(quiz.id, studentUsername, adminUsername)
            val resultsRes = ApiClient.getService().getResultsByUsername(studentUsername, adminUsername)
            // Either call coming back unauthorized logs out before any body is read.
            if (
                activity.isUnauthorizedStatus(quizRes.code()) ||
                activity.isUnauthorizedStatus(resultsRes.code())
            ) {
                forceSessionExpiredLogout(null)
                return
            }
            val quizBody = quizRes.body()
            // The results body may still be null here, which leaves specificResult null.
            if (quizRes.isSuccessful && quizBody != null && resultsRes.isSuccessful) {
                val converted = quizBody.toQuizData(quiz.id)
                selectedQuizData.value = converted
                val allResults = resultsRes.body()
                // A missing entry yields null; an entry that is not a JSON object fails the cast
                // and is reported by the catch block as a network error.
                val specificResult = allResults?.get(quiz.id) as JsonObject?
                selectedReviewState.value = buildQuizReviewState(
                    converted, specificResult, quiz.score, quiz.dateTaken
                )
                selectedReviewExportPayload.value = null
                currentScreen.value = Screen.Review
            } else {
                // Shows the detail and results-list codes, for example 404/500.
                quizLoadError.value = "Could not load quiz result (${offlineDetail.code()}/${resultsRes.code()})"
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error.
            if (e is CancellationException) throw e
            quizLoadError.value = if (e is IOException) {
                "No internet, and this result isn't saved on this phone yet. It saves automatically the next time you're online."
            } else {
                "Network error: ${e.localizedMessage}"
            }
        } finally {
            // Runs on success, early returns and errors alike, so the loading flag is cleared
            // however invoke ends.
            isLoadingQuiz.value = false
        }
    }
}
