/*
 * Draws a button whose click handler is a dismiss action built from the three prompt state
 * holders, with the OK button content inside.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class StudentEmailSetupPrompt(
    private val showStudentEmailSetupPrompt: MutableState<Boolean>,
    private val studentEmailSetupPromptUsername: MutableState<String?>,
    private val studentEmailPromptLastDismissedAt: MutableLongState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember has no keys, so the handler is built once for this composition position and
        // reused on recomposition.
        Button(onClick = remember { DismissEmailPromptAction(showStudentEmailSetupPrompt, studentEmailSetupPromptUsername, studentEmailPromptLastDismissedAt) }, content = { OkButtonContent() })
    }
}
