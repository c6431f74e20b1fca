/*
 * Hides the student email setup prompt, clears the username it was shown for, and records when it
 * was dismissed.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class DismissEmailPromptAction(
    private val showStudentEmailSetupPrompt: MutableState<Boolean>,
    private val studentEmailSetupPromptUsername: MutableState<String?>,
    private val studentEmailPromptLastDismissedAt: MutableLongState
) : () -> Unit {
    override fun invoke() {
        showStudentEmailSetupPrompt.value = false
        studentEmailSetupPromptUsername.value = null
        // The dismissal time is in epoch milliseconds from the wall clock, so other code can
        // compare it with later times.
        studentEmailPromptLastDismissedAt.longValue = System.currentTimeMillis()
    }
}
