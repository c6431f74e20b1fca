package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** Icon of the actions menu for the question at [index]. */
fun QuestionActionsMenu(index: Int): @Composable () -> Unit = {
    // The description counts from 1, so index 0 is read as "Question 1 actions".
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = "Question " + (index + 1) + " actions",
        tint = QuizCardInk
    )
}
