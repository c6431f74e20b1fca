/*
 * Hides the chat by clearing its flag and then runs the to-do callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class StudentDashboardCloseChatAction(
    private val onOpenTodo: () -> Unit,
    private val showChat: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showChat.value = false
        onOpenTodo()
    }
}
