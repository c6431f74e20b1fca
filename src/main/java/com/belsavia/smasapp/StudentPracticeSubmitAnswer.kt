/*
 * Submits one practice answer for a session and folds the server reply into shared Compose state:
 * feedback, accumulated XP, unlocked achievements and an error message. run must be called from a
 * coroutine, and it only ever clears isSubmitting, so the caller sets that flag before starting.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.StudentPracticeAchievementSummary
import app.dto.StudentPracticeAnswerRequest
import app.dto.StudentPracticeAnswerResponse
import app.dto.StudentPracticeQuestion
import com.belsavia.smasapp.network.RetrofitClient

private class StudentPracticeSubmitAnswer(
    private val sessionId: Int,
    private val nextQuestion: StudentPracticeQuestion,
    private val answerPayload: Any,
    private val lastFeedback: MutableState<StudentPracticeAnswerResponse?>,
    private val sessionXpEarned: MutableIntState,
    private val sessionUnlockedAchievements: MutableState<List<StudentPracticeAchievementSummary>>,
    private val submitError: MutableState<String?>,
    private val isSubmitting: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            val submitResponse = RetrofitClient.getInstance().submitStudentPracticeAnswer(
                sessionId,
                StudentPracticeAnswerRequest(
                    nextQuestion.session_question_id,
                    answerPayload,
                ),
            )
            val body = submitResponse.body()
            if (submitResponse.isSuccessful && body != null && body.success) {
                lastFeedback.value = body
                // Both XP fields may be null and count as zero; for example, 10 for the answer
                // plus a null completion XP adds 10.
                sessionXpEarned.intValue +=
                    (body.xp_earned_this_answer ?: 0) + (body.session_completion_xp ?: 0)
                if (body.newly_unlocked_achievements.isNotEmpty()) {
                    // Only append achievements not already unlocked in this session
                    val seen = sessionUnlockedAchievements.value.map { it.code }.toSet()
                    sessionUnlockedAchievements.value += body.newly_unlocked_achievements.filter { it.code !in seen }
                }
            } else {
                // Reached on a non-2xx status, a missing body or success false; a null or blank
                // server message falls back to the generic text.
                submitError.value = body?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not save your answer."
            }
        } catch (e: Exception) {
            submitError.value = e.localizedMessage ?: "Could not save your answer. Check your connection."
        } finally {
            // Runs after success, failure and exceptions alike, so the submitting flag is cleared
            // whichever branch ran.
            isSubmitting.value = false
        }
    }
}
