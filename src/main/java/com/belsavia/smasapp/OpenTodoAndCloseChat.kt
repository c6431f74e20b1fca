package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class OpenTodoAndCloseChat(
    private val onOpenTodo: () -> Unit,
    private val showChatState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showChatState.value = false
        onOpenTodo()
    }
}
