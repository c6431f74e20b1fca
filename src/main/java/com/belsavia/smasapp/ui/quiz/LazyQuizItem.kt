/*
 * Composable full-width "Review Results" button that runs the unanswered-question check when
 * tapped.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.QuizData

/**
 * The LazyItemScope receiver is not used in the body; it only limits callers to lazy list items.
 */
@Composable
private fun LazyItemScope.LazyQuizItem(
    quizData: QuizData,
    answers: SnapshotStateMap<Int, Any?>,
    unansweredCount: MutableState<Int>,
    showValidationDialog: MutableState<Boolean>,
    isReviewMode: MutableState<Boolean>
) {
    // The check either shows the validation dialog with a count or turns on review mode; for three
    // questions with one unanswered, the dialog shows with count 1.
    val onClick = { UnansweredCountCheck(quizData, answers, unansweredCount, showValidationDialog, isReviewMode) }
    // Fixed 56 dp height with 12 dp rounded corners.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(56.dp),
        shape = RoundedCornerShape(12.dp)
    ) { Text("Review Results") }
}
