package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun QuestionActionsIcon(index: Int) {
    // The label is 1-based: index 0 is read as "Question 1 actions".
    Icon(
        Y4.c0_2.a(),
        "Question ${index + 1} actions",
        tint = QuizCardInk,
    )
}
