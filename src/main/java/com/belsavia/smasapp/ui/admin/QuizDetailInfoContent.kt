/*
 * Renders a quiz's detail block inside a lazy list item: a summary of course restriction,
 * visibility and randomisation, then an optional instruction section.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.belsavia.smasapp.data.model.AdminQuizDetailItem

internal class QuizDetailInfoContent(private val quiz: AdminQuizDetailItem) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // A null course restriction is shown as "All", and the three facts share one Text,
        // separated by newlines.
        Text(
            text = "Course: ${quiz.course_restriction ?: "All"}\nVisible: ${quiz.is_visible}\nRandom: ${quiz.is_random}",
            style = MaterialTheme.typography.bodySmall
        )
        // The spacer, heading and body appear only when the instruction is non-null and non-blank.
        if (!quiz.quiz_instruction.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text("Instruction", fontWeight = FontWeight.SemiBold)
            // The empty fallback only satisfies the nullable type, since the check above already
            // rules out null.
            Text(quiz.quiz_instruction ?: "", style = MaterialTheme.typography.bodySmall)
        }
    }
}
