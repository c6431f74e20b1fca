/*
 * Click action for a practice question: it reads the input that matches the question type, marks a
 * submission in progress, and launches submitSessionAnswer with the feedback, XP, achievement and
 * error states.
 */
package com.belsavia.smasapp

import app.dto.StudentPracticeQuestion as PracticeQuestion
import app.dto.StudentPracticeAchievementSummary
import app.dto.StudentPracticeAnswerResponse
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitAnswerAction(
    private val nextQuestion: PracticeQuestion,
    private val coroutineScope: CoroutineScope,
    private val isSubmitting: MutableState<Boolean>,
    private val mcqSelection: MutableState<Int?>,
    private val textAnswer: MutableState<String>,
    private val enumerationAnswers: MutableState<List<String>>,
    private val submitError: MutableState<String?>,
    private val sessionId: Int,
    private val lastFeedback: MutableState<StudentPracticeAnswerResponse?>,
    private val sessionXpEarned: MutableIntState,
    private val sessionUnlockedAchievements: MutableState<List<StudentPracticeAchievementSummary>>
) : () -> Unit {
    override fun invoke() {
        // A tap while the flag is true sends nothing, so a second tap cannot resubmit during a
        // running request.
        if (!isSubmitting.value) {
            val type = nextQuestion.type
            // mcq and tf send the selected index or null; text types send trimmed text;
            // enumeration trims each entry and drops blank ones, so [" a ", " "] becomes ["a"];
            // unknown types send null.
            val answerValue: Any? = when (type) {
                "mcq", "tf" -> mcqSelection.value
                "fill_blank", "short_answer" -> textAnswer.value.trim()
                "enumeration" -> enumerationAnswers.value.map { it.trim() }.filter { it.isNotBlank() }
                else -> null
            }
            // Set before launch so the guard above blocks repeat taps even before the coroutine
            // starts; the holder itself is passed on to submitSessionAnswer.
            isSubmitting.value = true
            // Clears the error from any earlier attempt before the new one starts.
            submitError.value = null
            coroutineScope.launch { submitSessionAnswer(sessionId, nextQuestion, answerValue, lastFeedback, sessionXpEarned, sessionUnlockedAchievements, submitError, isSubmitting) }
        }
    }
}
