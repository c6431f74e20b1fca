/*
 * Shows the top bar title for the current progress view, and reading view.value recomposes it when
 * the view changes.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class StudentProgressTitle(
    private val view: MutableState<StudentProgressView>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            when (view.value) {
                StudentProgressView.HUB -> "Progress"
                StudentProgressView.PRACTICE_PROGRESS_DETAIL -> "Practice Progress"
                StudentProgressView.WEEKLY_RECAP -> "Weekly Recap"
            },
        )
    }
}
