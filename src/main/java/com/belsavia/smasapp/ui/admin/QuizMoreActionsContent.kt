/*
 * Draws the more-actions icon for a quiz, naming the quiz title in its content description and
 * tinting it AssessmentCardMuted.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.dto.QuizItem

@Composable
private fun QuizMoreActionsContent(quiz: QuizItem) {
    Icon(
        MoreActionsIcon(),
        contentDescription = "More actions for ${quiz.title}",
        tint = AssessmentCardMuted,
    )
}
