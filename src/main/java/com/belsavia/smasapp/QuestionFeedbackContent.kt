/*
 * Shows a practice question with optional feedback and next action by passing everything unchanged
 * to CourseTile.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentPracticeAnswerResponse
import app.dto.StudentPracticeQuestion

@Composable
fun QuestionFeedbackContent(visuals: AppPalette, question: StudentPracticeQuestion, feedback: StudentPracticeAnswerResponse?, onNext: (() -> Unit)?) {
    CourseTile(visuals, question, feedback, onNext)
}
