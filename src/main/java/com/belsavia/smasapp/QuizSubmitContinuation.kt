/*
 * Submits a finished quiz attempt, retrying network and server errors with growing delays, then
 * loads a review of the result and shows it. The caller's Compose state holders carry the loading
 * flag, message, error text, error title and retry action; they are reset at the start, and the
 * loading flag is cleared in finally on every path. Answers are turned into indexes per question
 * type before the request is built. Once the server accepts, the local session is cleared, the
 * result detail is fetched (falling back to the results list), the dashboard is refreshed and
 * onComplete reports the outcome.
 */
package com.belsavia.smasapp

import android.os.Build
import android.widget.Toast
import com.belsavia.smasapp.data.QuizRepository
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.review.QuizReviewState
import com.belsavia.smasapp.ui.review.QuizReviewExportPayload
import com.belsavia.smasapp.ui.review.buildQuizReviewState
import com.belsavia.smasapp.ui.review.buildQuizReviewStateFromResultDetail
import com.google.gson.JsonObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.QuizData
import app.dto.QuizSubmission
import app.dto.QuizSubmitResponse
import app.dto.StudentData
import com.belsavia.smasapp.data.model.QuestionType
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Must run in a coroutine because of the delays and the dashboard refresh. The retry action calls
 * this function again through coroutineScope with the same arguments.
 */
suspend fun QuizSubmitContinuation(
    activity: MainActivity,
    data: QuizData,
    timeRemainingSeconds: Int,
    onComplete: (Boolean) -> Unit,
    forceSessionExpiredLogout: (String?) -> Unit,
    refreshDashboard: suspend (Boolean) -> Unit,
    isLoadingQuiz: MutableState<Boolean>,
    loadingQuizMessage: MutableState<String?>,
    quizLoadError: MutableState<String?>,
    quizErrorRetryAction: MutableState<(() -> Unit)?>,
    quizErrorTitle: MutableState<String>,
    loggedInStudent: MutableState<StudentData?>,
    answers: Map<Int, Any?>,
    quizActionAdminUsername: MutableState<String?>,
    activeInstructorUsername: MutableState<String?>,
    coroutineScope: CoroutineScope,
    selectedReviewExportPayload: MutableState<QuizReviewExportPayload?>,
    selectedReviewState: MutableState<QuizReviewState?>,
    pendingBackgroundSubmission: MutableState<PendingQuizSubmission?>,
    studentClassAssessmentsRefreshSignal: MutableIntState,
    currentScreen: MutableState<Screen>,
) {
    // Runs the whole submission again with the same inputs.
    val retrySubmission: () -> Unit = {
        coroutineScope.launch {
            QuizSubmitContinuation(
                activity, data, timeRemainingSeconds, onComplete, forceSessionExpiredLogout, refreshDashboard,
                isLoadingQuiz, loadingQuizMessage, quizLoadError, quizErrorRetryAction, quizErrorTitle,
                loggedInStudent, answers, quizActionAdminUsername, activeInstructorUsername, coroutineScope,
                selectedReviewExportPayload, selectedReviewState, pendingBackgroundSubmission,
                studentClassAssessmentsRefreshSignal, currentScreen,
            )
        }
    }
    // Clears the error left by an earlier try. The title is reset because the catch block may have
    // changed it to "Failed to Load Results".
    isLoadingQuiz.value = true
    loadingQuizMessage.value = "Submitting Quiz..."
    quizLoadError.value = null
    quizErrorRetryAction.value = null
    quizErrorTitle.value = "Submission Failed"
    val quizStore = QuizRepository(activity)
    // Set only after a 2xx reply, so the catch block can tell a lost result load from a failed
    // submit.
    var submissionAccepted = false
    try {
        // Uses the username unless it is blank, then student_id, and an empty string when no
        // student is logged in.
        val submissionStudentId = loggedInStudent.value?.username?.takeIf { it.isNotBlank() } ?: loggedInStudent.value?.student_id.orEmpty()
        val sanitizedAnswers = data.questions.map { question ->
            val answer = answers[question.id]
            when (question.type) {
                QuestionType.MCQ -> {
                    // A string answer becomes its index in opts, so with opts ["A","B","C"], "B"
                    // becomes 1. An unmatched string or missing opts keeps the string, and
                    // non-strings pass unchanged.
                    if (answer is String) question.opts?.indexOf(answer)?.takeIf { it != -1 } ?: answer else answer
                }
                // Numbers are truncated, numeric strings parsed and other elements dropped, so
                // ["2", 0, "x"] becomes [2, 0]. Any answer that is not a Set or List becomes an
                // empty list.
                QuestionType.MULTIPLE_SELECT -> if (answer is Set<*> || answer is List<*>) (answer as Iterable<*>).mapNotNull { when (it) { is Number -> it.toInt(); is String -> it.toIntOrNull(); else -> null } } else emptyList<Int>()
                // Each string is looked up in items (or opts), and the index is then mapped
                // through rankingOrder when it is in range. With items ["a","b","c"] and
                // rankingOrder [2,0,1], "b" gives index 1 and then 0. Numbers are mapped the same
                // way, unmatched strings are kept as they are, other items are dropped, and a
                // non-list answer passes unchanged.
                QuestionType.RANKING -> { if (answer is List<*>) { val rawOrder = question.items ?: question.opts; val sOrder = question.rankingOrder; answer.mapNotNull { item -> when (item) { is String -> { val idx = rawOrder?.indexOf(item)?.takeIf { it != -1 }; if (idx == null) item else if (sOrder != null && idx in sOrder.indices) sOrder[idx] else idx }; is Number -> { var origIdx = item.toInt(); if (sOrder != null && origIdx >= 0 && origIdx < sOrder.size) origIdx = sOrder[origIdx]; origIdx }; else -> null } } } else answer }
                else -> answer
            }
        }
        val submission = QuizSubmission(username = submissionStudentId, quiz_id = data.id, answers = sanitizedAnswers, question_order = data.questionOrder, attempt_token = data.attemptToken, time_remaining_seconds = timeRemainingSeconds, client_app_version = activity.getVersionName(), client_device_model = "${Build.MANUFACTURER} ${Build.MODEL}".trim(), client_android_version = Build.VERSION.RELEASE.orEmpty(), admin_username = quizActionAdminUsername.value ?: activeInstructorUsername.value)
        // At most 8 attempts. The waits are 3, 6, 12, 24, 30, 30 and 30 seconds, because doubling
        // is capped at 30 000 ms, so about 135 seconds in all.
        var backoffMs = 3000L
        var backoffAttempt = 0
        var response: Response<QuizSubmitResponse>? = null
        while (true) {
            backoffAttempt += 1
            // An IOException becomes null so that it is retried like a 5xx reply. Other exceptions
            // go straight to the outer catch.
            response = try {
                ApiClient.getService().submitQuiz(submission)
            } catch (error: IOException) {
                null
            }
            // Only a missing response or a server error is retried.
            if (response != null && response.code() !in 500..599) break
            // After the eighth attempt the loop ends with either null or the last 5xx response.
            if (backoffAttempt >= 8) break
            loadingQuizMessage.value = "Connection issue - retrying ($backoffAttempt/8)..."
            delay(backoffMs)
            backoffMs = (backoffMs * 2L).coerceAtMost(30_000L)
        }
        val submitResponse = response
        // Null only when the last attempt threw an IOException. A final 5xx reply goes on to the
        // failure handling below instead.
        if (submitResponse == null) {
            quizLoadError.value = "We couldn't reach the server after several tries. Your answers are saved - please check your connection and try again."
            quizErrorRetryAction.value = retrySubmission
            onComplete(false)
            return
        }
        // Checked before isSuccessful, so an unauthorized status logs the user out rather than
        // being shown as a submission error.
        if (activity.isUnauthorizedStatus(submitResponse.code())) {
            forceSessionExpiredLogout(null)
            onComplete(false)
            return
        }
        if (submitResponse.isSuccessful) {
            submissionAccepted = true
            // The score sound (AssessmentSoundPlayer, on the quiz's assessment sounds) belongs to
            // another version of QuizData than the built one, which has no sounds.
            loadingQuizMessage.value = "Loading Results..."
            // The saved local session is cleared only after the server has accepted the attempt.
            quizStore.clearQuizSession(data.id, data.attemptToken)
            val instructorForPrefetch = quizActionAdminUsername.value ?: activeInstructorUsername.value
            // If this call throws, the catch block reports a results failure and offers no retry,
            // since submissionAccepted is already true.
            val detailResponse = ApiClient.getService().getResultDetail(data.id, submissionStudentId, instructorForPrefetch)
            if (activity.isUnauthorizedStatus(detailResponse.code())) {
                forceSessionExpiredLogout(null)
                onComplete(false)
                return
            }
            // An empty 2xx body counts as a failure here and takes the results-list fallback.
            val reviewState = if (detailResponse.isSuccessful && detailResponse.body() != null) {
                val detail = detailResponse.body()!!
                // The export payload's builder (reviewExportSettings, buildReviewExportPayload) is
                // not in the tree, so there is nothing to export yet.
                selectedReviewExportPayload.value = null
                buildQuizReviewStateFromResultDetail(detail, data.title)
            } else {
                selectedReviewExportPayload.value = null
                val resultsResponse = ApiClient.getService().getResultsByUsername(submissionStudentId, instructorForPrefetch)
                if (activity.isUnauthorizedStatus(resultsResponse.code())) {
                    forceSessionExpiredLogout(null)
                    onComplete(false)
                    return
                }
                // The results body is keyed by quiz id. A missing key gives null, but a value of
                // another JSON type would throw a ClassCastException into the catch block.
                val resultDetail = if (resultsResponse.isSuccessful) resultsResponse.body()?.get(data.id) as JsonObject? else null
                buildQuizReviewState(data, resultDetail, null, null)
            }
            selectedReviewState.value = reviewState
            // A pending entry for this quiz means the submit continued after the user left the
            // quiz. In that case a toast is shown instead of opening the review.
            val submittedInBackground = pendingBackgroundSubmission.value?.quizId == data.id
            if (submittedInBackground) {
                pendingBackgroundSubmission.value = null
            }
            refreshDashboard(true)
            // Bumping the counter tells observers of this state to reload the class assessments.
            studentClassAssessmentsRefreshSignal.intValue += 1
            onComplete(true)
            if (submittedInBackground) {
                Toast.makeText(activity, "\"${data.title}\" was submitted successfully.", Toast.LENGTH_LONG).show()
            } else {
                currentScreen.value = Screen.Review
            }
            return
        }
        // A rejected submission also releases the pending background slot.
        if (pendingBackgroundSubmission.value?.quizId == data.id) {
            pendingBackgroundSubmission.value = null
        }
        // Reading the error body can throw. runCatching turns that into null, and the message then
        // falls back to one that includes the status code, such as "Quiz submission failed (422)".
        val errorBody = runCatching { submitResponse.errorBody()?.string() }.getOrNull()
        quizLoadError.value = errorBody?.let { extractErrorMessage(it) }?.takeIf { it.isNotBlank() } ?: "Quiz submission failed (${submitResponse.code()})"
        // For 403, 404 and 409 no retry is offered and the dashboard is reloaded instead. Every
        // other code, including a final 5xx, gets the retry action.
        if (submitResponse.code() !in listOf(403, 404, 409)) {
            quizErrorRetryAction.value = retrySubmission
        } else {
            refreshDashboard(true)
        }
        onComplete(false)
    } catch (e: Exception) {
        // Unexpected failures release the pending background slot. A retry is offered only when
        // the server has not yet accepted the submission.
        if (pendingBackgroundSubmission.value?.quizId == data.id) {
            pendingBackgroundSubmission.value = null
        }
        if (submissionAccepted) {
            quizErrorTitle.value = "Failed to Load Results"
            quizLoadError.value = "Your quiz was submitted, but the results couldn't be loaded: ${e.localizedMessage}"
        } else {
            quizLoadError.value = "Submission error: ${e.localizedMessage}"
            quizErrorRetryAction.value = retrySubmission
        }
        onComplete(false)
    } finally {
        // Runs on every path, including the early returns, so the loading overlay is always
        // removed.
        isLoadingQuiz.value = false
    }
}
