/*
 * Builds a click handler that hides the chat before running onOpenTodo.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

fun OpenTodoClick(onOpenTodo: () -> Unit, showChat: MutableState<Boolean>): () -> Unit = {
    showChat.value = false
    onOpenTodo()
    Unit
}
