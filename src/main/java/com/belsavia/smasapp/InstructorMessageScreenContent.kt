/*
 * Passes the instructor username and both callbacks straight to QmsThemedContent, adding no layout
 * or state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
internal fun InstructorMessageScreenContent(activeInstructorUsername: String, onMessageInstructor: (String) -> Unit, onBack: () -> Unit) {
    QmsThemedContent(onBack = onBack, onMessageInstructor = onMessageInstructor, activeInstructorUsername = activeInstructorUsername)
}
