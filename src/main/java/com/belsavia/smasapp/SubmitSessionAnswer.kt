/*
 * Posts one practice answer through the shared API client and merges a successful response into
 * the session's observable state: the latest feedback, the total XP and the unlocked achievements.
 * An unsuccessful response, a success flag of false or a thrown exception becomes a message in
 * submitError. This function only ever clears isSubmitting.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.StudentPracticeQuestion as PracticeQuestion
import app.dto.StudentPracticeAchievementSummary
import app.dto.StudentPracticeAnswerRequest
import app.dto.StudentPracticeAnswerResponse
import com.belsavia.smasapp.network.ApiClient

/**
 * Submits the current question's answer to the server and merges the
 * response into the session-progress state.
 */
suspend fun submitSessionAnswer(
    sessionId: Int,
    nextQuestion: PracticeQuestion,
    answerPayload: Any?,
    lastFeedback: MutableState<StudentPracticeAnswerResponse?>,
    sessionXpEarned: MutableIntState,
    sessionUnlockedAchievements: MutableState<List<StudentPracticeAchievementSummary>>,
    submitError: MutableState<String?>,
    isSubmitting: MutableState<Boolean>,
) {
    try {
        val resp = ApiClient.getService().submitStudentPracticeAnswer(
            sessionId,
            StudentPracticeAnswerRequest(
                session_question_id = nextQuestion.session_question_id,
                answer = answerPayload,
            ),
        )
        val body = resp.body()
        // A successful HTTP status is not enough on its own; the body must also exist and report
        // success.
        if (resp.isSuccessful && body != null && body.success) {
            lastFeedback.value = body
            // Null XP fields count as zero. For example, 10 for the answer and 50 for completing
            // the session add 60 to the total.
            sessionXpEarned.intValue +=
                (body.xp_earned_this_answer ?: 0) + (body.session_completion_xp ?: 0)
            if (body.newly_unlocked_achievements.isNotEmpty()) {
                // An achievement whose code is already in the list is not added again. A new list
                // is assigned so that Compose sees the change.
                val existingCodes =
                    sessionUnlockedAchievements.value.map { it.code }.toSet()
                sessionUnlockedAchievements.value = sessionUnlockedAchievements.value +
                    body.newly_unlocked_achievements.filterNot { it.code in existingCodes }
            }
        } else {
            // A blank server message falls back to the generic text.
            submitError.value = body?.message?.takeIf { it.isNotBlank() } ?: "Could not save your answer."
        }
    } catch (exception: Exception) {
        submitError.value = exception.localizedMessage
            ?: "Could not save your answer. Check your connection."
    } finally {
        isSubmitting.value = false
    }
}
