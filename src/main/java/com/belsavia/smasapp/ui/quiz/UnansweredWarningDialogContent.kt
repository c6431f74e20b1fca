/*
 * Composable warning text giving the number of unanswered questions before review. It reads the
 * count from MutableState during composition, so the text recomposes whenever the count changes.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun UnansweredWarningDialogContent(unansweredCount: MutableState<Int>) {
    Text(
        text = "You have ${unansweredCount.value} unanswered question(s). " +
            "Are you sure you want to proceed to review?"
    )
}
