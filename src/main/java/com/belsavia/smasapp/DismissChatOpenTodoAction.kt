package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class DismissChatOpenTodoAction(
    private val onOpenTodo: () -> Unit,
    private val showChat: MutableState<Boolean>,
) : (StudentDashboardTodoItem) -> Unit {
    override fun invoke(it: StudentDashboardTodoItem) {
        showChat.value = false
        onOpenTodo()
    }
}
