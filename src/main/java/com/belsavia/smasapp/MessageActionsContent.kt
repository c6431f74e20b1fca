/*
 * Draws a button that first hides the message actions and then toggles the pin state of one chat
 * message, with its label from PinToggleLabel.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Button that pins or unpins [msg]. */
class MessageActionsContent(
    private val showActions: MutableState<Boolean>,
    private val onTogglePin: (ChatMessage) -> Unit,
    private val msg: ChatMessage
) {
    @Composable
    operator fun invoke() {
        // Keyed on all three values, so the click lambda is rebuilt only when one changes.
        val onClick = remember(
            showActions,
            onTogglePin,
            msg
        ) {
            {
                // Actions are hidden before the toggle runs.
                showActions.value = false
                onTogglePin(msg)
            }
        }
        Button(onClick = onClick, content = { PinToggleLabel(msg) })
    }
}
