package com.belsavia.smasapp

import com.belsavia.smasapp.ui.quiz.isAnswered

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dto.PracticeQuestion

@Composable
private fun QuestionResultCard(
    question: PracticeQuestion,
    visuals: AppPalette,
    isCorrect: Boolean,
) {
    // Correctness comes from the caller; this card does not recompute it from the question.
    val answeredResult = isCorrect

    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = question.getQuestion(),
            color = visuals.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Medium,
        )
        // The verdict, correct answer and explanation appear only for answered questions;
        // unanswered ones get a single muted line.
        if (question.isAnswered()) {
            Text(
                text = if (answeredResult) "Correct" else "Incorrect",
                color = if (answeredResult) Color(0xFF2E7D32) else Color(0xFFB3261E),
                style = MaterialTheme.typography.labelMedium,
            )
            val correctAnswerText = formatAnswer(question, question.getCorrectAnswer())
            // The correct answer line is skipped when formatting yields a blank string.
            if (correctAnswerText.isNotBlank()) {
                Text(
                    text = "Correct answer: $correctAnswerText",
                    color = visuals.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // A null or blank explanation is omitted rather than rendered as an empty line.
            question.getExplanation()?.takeIf { shown -> shown.isNotBlank() }?.let { explanationText ->
                Text(
                    text = explanationText,
                    color = visuals.textMuted,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        } else {
            Text(
                text = "Not answered",
                color = visuals.textMuted,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
