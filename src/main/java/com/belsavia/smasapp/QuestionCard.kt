/*
 * Renders a practice question only when its type is "tf". It shows the prompt and two read-only
 * switches marking whether the student picked True or False. When both the student's answer and
 * the correct answer exist, it adds a green check or a red cross. Other question types render
 * nothing.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dto.PracticeQuestion

@Composable
fun QuestionCard(visuals: AppPalette, question: PracticeQuestion) {
    if (question.type == "tf") {
        // Lowercasing makes "TRUE", "True" and "true" map to the same boolean below.
        val normalizedAnswer = question.user_answer?.lowercase()
        val correctAnswer = question.correct_answer?.lowercase()

        // Any value other than true, t, false or f gives null, which leaves both switches
        // unchecked.
        val resolvedUserBool =
            when (normalizedAnswer) {
                "true", "t" -> true
                "false", "f" -> false
                else -> null
            }

        Text(question.shortPrompt, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Medium)
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text("True", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurface)
            // The empty onCheckedChange makes the switches display-only; they are disabled when
            // the answer is null or blank.
            Switch(checked = resolvedUserBool == true, onCheckedChange = {}, enabled = normalizedAnswer.isNullOrBlank().not())
            Text("False", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurface)
            Switch(checked = resolvedUserBool == false, onCheckedChange = {}, enabled = normalizedAnswer.isNullOrBlank().not())
        }

        // Needs both answers; true/false values are compared as booleans, so "t" matches a
        // correct answer of "true". Other values are compared as lowercased strings.
        if (normalizedAnswer != null && correctAnswer != null) {
            val resolvedCorrectBool =
                when (correctAnswer) {
                    "true", "t" -> true
                    "false", "f" -> false
                    else -> null
                }
            // Example: user "T" and correct "true" both resolve to true, so the answer is correct.
            // User "yes" and correct "yes" fall back to string equality and also count as correct.
            val isCorrect = if (resolvedUserBool != null && resolvedCorrectBool != null) {
                resolvedUserBool == resolvedCorrectBool
            } else {
                normalizedAnswer == correctAnswer
            }
            val checkmarkIcon = if (isCorrect) {
                Icons.Outlined.CheckCircle
            } else {
                Icons.Outlined.Cancel
            }
            val checkmarkColor = if (isCorrect) {
                Color.Green
            } else {
                Color.Red
            }
            // The content description is derived from the chosen icon, so it always matches the
            // tint.
            Icon(
                imageVector = checkmarkIcon,
                contentDescription = if (checkmarkIcon == Icons.Outlined.CheckCircle) "Correct" else "Incorrect",
                tint = checkmarkColor,
            )
        }
    }
}
