/*
 * Click action that hides the chat by setting its flag to false, then calls onOpenTodo.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ChatCloseAndTodoAction(
    private val onOpenTodo: () -> Unit,
    private val showChat: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showChat.value = false
        onOpenTodo()
    }
}
