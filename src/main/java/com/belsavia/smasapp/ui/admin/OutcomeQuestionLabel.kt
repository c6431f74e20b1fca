/*
 * Labels a course outcome question from a zero-based index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class OutcomeQuestionLabel(
    private val outcomeIndex: Int
) {
    @Composable
    operator fun invoke() {
        // Index 0 shows as Question 1.
        Text("Course Outcome · Question ${outcomeIndex + 1}")
    }
}
