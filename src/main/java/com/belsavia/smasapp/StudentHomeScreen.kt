/*
 * Composable wrapper that shows scheduleScreen for the current student and passes the back
 * callback through unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

internal class StudentHomeScreen(
    private val currentStudentUsername: String,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        scheduleScreen(currentStudentUsername, onBack)
    }
}
