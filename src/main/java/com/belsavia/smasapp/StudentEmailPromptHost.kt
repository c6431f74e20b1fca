/*
 * Composes the OK button of the student email setup prompt. Its click handler is a
 * DismissEmailSetupPromptAction built from the prompt flag, the username, the last-dismissed time
 * and the current screen holder.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun StudentEmailPromptHost(
    currentScreen: MutableState<DestinationKind>,
    showStudentEmailSetupPrompt: MutableState<Boolean>,
    studentEmailSetupPromptUsername: MutableState<String>,
    studentEmailPromptLastDismissedAt: LongStateDelegate
) {
                androidx.compose.material3.Button(
                    onClick = remember(currentScreen) {
                        // Because of remember keyed on the screen holder, the same action object
                        // is reused across recompositions. The other holders are not keys, so if
                        // new holders are passed in later, the action still uses the first ones.
                        DismissEmailSetupPromptAction(
                            showStudentEmailSetupPrompt = showStudentEmailSetupPrompt,
                            studentEmailSetupPromptUsername = studentEmailSetupPromptUsername,
                            studentEmailPromptLastDismissedAt = studentEmailPromptLastDismissedAt,
                            currentScreen = currentScreen
                        )
                    },
                    content = { OkButtonContent() }
                )
}
