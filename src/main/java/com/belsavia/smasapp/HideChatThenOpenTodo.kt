package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class HideChatThenOpenTodo(
    private val onOpenTodo: () -> Unit,
    private val showChat: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showChat.value = false
        onOpenTodo()
    }
}
