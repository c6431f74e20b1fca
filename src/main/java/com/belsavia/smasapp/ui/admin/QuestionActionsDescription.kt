/*
 * Draws a vertical-dots icon tinted QuizCardInk. Its description numbers questions from one, so
 * index 0 reads "Question 1 actions".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun QuestionActionsIcon(index: Int) {
    Icon(
        Icons.Default.MoreVert,
        "Question ${index + 1} actions",
        tint = QuizCardInk,
    )
}
