/*
 * Shows the practice screen title for the current view and recomposes when viewState changes.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun StudentPracticeScreenTitle(viewState: MutableState<StudentPracticeView>) {
    Text(
        when (viewState.value) {
            StudentPracticeView.LANDING -> "Daily Practice"
            StudentPracticeView.SESSION -> "Practice"
            StudentPracticeView.HISTORY -> "Practice History"
            StudentPracticeView.ACHIEVEMENTS -> "Achievements"
        },
    )
}
