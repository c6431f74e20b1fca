/*
 * Builds a list item showing a quiz's course restriction and its visible and random flags, plus
 * its instruction when there is one.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.dto.AdminQuizDetailItem

/**
 * Returns a lambda with a LazyItemScope receiver, so callers use the result as lazy list item
 * content.
 */
fun QuizDetailsItem(
    quiz: AdminQuizDetailItem,
): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = buildString {
            append("Course: ")
            // A null restriction shows as "All".
            append(quiz.course_restriction ?: "All")
            append("\nVisible: ")
            append(quiz.is_visible)
            append("\nRandom: ")
            append(quiz.is_random)
        },
        style = MaterialTheme.typography.bodyMedium,
    )
    if (!quiz.quiz_instruction.isNullOrBlank()) {
        Spacer(modifier = Modifier.height(8.dp))
        Text("Instruction", fontWeight = FontWeight.Bold)
        Text(
            text = quiz.quiz_instruction.orEmpty(),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
