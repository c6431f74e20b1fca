package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** Icon of the actions menu for the question at [index]. */
fun QuestionActionsMenu(index: Int): @Composable () -> Unit = {
    // The description counts from 1, so index 0 is read as "Question 1 actions".
    Icon(
        imageVector = Y4.c0_2.a(),
        contentDescription = "Question " + (index + 1) + " actions",
        tint = getQuizCardInk()
    )
}
